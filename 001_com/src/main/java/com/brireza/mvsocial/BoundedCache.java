package com.brireza.mvsocial;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds at most maxSize entries; a put past that drops the entry used longest ago.
 */
public class BoundedCache<K, V> {
    public final LinkedHashMap<K, V> entries;

    public BoundedCache(final int maxSize) {
        this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized V put(K key, V value) {
        return entries.put(key, value);
    }
}
