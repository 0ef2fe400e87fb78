package com.brireza.mvsocial;

import java.util.Map;

/** The crash reporter's session writing: its custom keys (metadata) and the work that writes a session. */
public class TaskHost {
    public final Map<String, String> metadata;

    public TaskHost(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public interface TaskListener {
        void execute(TaskSession session) throws Exception;
    }
}
