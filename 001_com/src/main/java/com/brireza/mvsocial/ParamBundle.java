package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An ad server answer as a list of key-value entries; the getters read entry 0 unless an index
 * is given, and give the default when the key is missing or holds another type.
 */
public class ParamBundle {
    public final List<Map<String, Object>> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }

    public void add(Map<String, Object> entry) {
        entries.add(entry);
    }

    private Object value(int index, String key) {
        return index < entries.size() ? entries.get(index).get(key) : null;
    }

    public String getString(String key) {
        return getString(0, key, null);
    }

    public String getString(int index, String key, String defaultValue) {
        Object value = value(index, key);
        return value == null ? defaultValue : value.toString();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = value(0, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(int index, String key, long defaultValue) {
        Object value = value(index, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? defaultValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloat(int index, String key, float defaultValue) {
        Object value = value(index, key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? defaultValue : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
