package com.brireza.mvsocial;

import java.util.LinkedHashMap;
import java.util.Map;

/** One crash-report session's records, by key, in the order written. */
public class TaskSession {
    public final Map<String, Object> records = new LinkedHashMap<>();
}
