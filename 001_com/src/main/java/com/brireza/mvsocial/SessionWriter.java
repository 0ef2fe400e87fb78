package com.brireza.mvsocial;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionWriter {
    /** Writes the session's details with a copy of the metadata, at most limit entries of it. */
    public static void write(TaskSession session, String key, String prefix, String suffix, String name, int limit,
                             Map<String, String> metadata) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("prefix", prefix);
        record.put("suffix", suffix);
        record.put("name", name);
        Map<String, String> kept = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : metadata.entrySet()) {
            if (kept.size() == limit) {
                break;
            }
            kept.put(e.getKey(), e.getValue());
        }
        record.put("metadata", kept);
        session.records.put(key, record);
    }
}
