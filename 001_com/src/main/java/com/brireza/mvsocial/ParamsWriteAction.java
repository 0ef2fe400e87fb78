/*
 * Task listener that holds a key, a value and a timestamp, and on execute hands all three with the
 * session to TaskWriter.write. The taskHost argument is accepted but not stored.
 */
package com.brireza.mvsocial;

public class ParamsWriteAction implements TaskHost.TaskListener {

    public final String paramValue;
    public final String key;
    public final long timestamp;

    public ParamsWriteAction(TaskHost taskHost, String key, String param, long ts) {
        this.key = key;
        paramValue = param;
        timestamp = ts;
    }

    @Override
    public void execute(TaskSession session) throws Exception {
        TaskWriter.write(session, this.key, this.paramValue, this.timestamp);
    }
}
