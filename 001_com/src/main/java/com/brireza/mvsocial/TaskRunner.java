/*
 * Task listener that holds one set of write arguments and passes them to SessionWriter.write with
 * the owner's metadata.
 */
package com.brireza.mvsocial;

public class TaskRunner implements TaskHost.TaskListener {
    public final TaskHost owner;
    public final String key;
    public final String prefix;
    public final String suffix;
    public final String name;
    public final int limit;

    public TaskRunner(TaskHost owner, String key, String prefix, String suffix, String name, int limit) {
        this.owner = owner;
        this.key = key;
        this.prefix = prefix;
        this.suffix = suffix;
        this.name = name;
        this.limit = limit;
    }

    @Override
    public void execute(TaskSession session) throws Exception {
        // Metadata is read from the owner when this runs, not at construction, and exceptions from
        // the write reach the caller.
        SessionWriter.write(session, key, prefix, suffix, name, limit, owner.metadata);
    }
}
