package com.brireza.mvsocial;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The options of one load, by name. They are part of the cache key: equal values give equal keys,
 * whatever order they were set in.
 */
public final class DecodeOptions implements Key {
    public final TreeMap<String, Object> values = new TreeMap<>();

    /** The value set for the option, or null when none was set. */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        return (T) values.get(option.key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            messageDigest.update(entry.getKey().getBytes(CHARSET));
            messageDigest.update(String.valueOf(entry.getValue()).getBytes(CHARSET));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecodeOptions && values.equals(((DecodeOptions) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "DecodeOptions{values=" + values + '}';
    }

    /** One option, named by its key; its values are of type T. */
    public static final class Option<T> {
        public final String key;

        public Option(String key) {
            this.key = key;
        }
    }
}
