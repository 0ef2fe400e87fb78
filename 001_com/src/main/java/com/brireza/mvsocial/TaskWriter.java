package com.brireza.mvsocial;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TaskWriter {
    /** Writes a value with the time it was set under the key. */
    public static void write(TaskSession session, String key, String value, long timestamp) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("value", value);
        record.put("timestamp", timestamp);
        session.records.put(key, record);
    }
}
