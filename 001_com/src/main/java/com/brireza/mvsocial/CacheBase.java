package com.brireza.mvsocial;

/**
 * A map of linked entries in the order they were added; a lookup walks them from the first.
 */
public class CacheBase<K, V> {
    public Entry<K, V> start;
    public Entry<K, V> end;

    public Entry<K, V> getEntry(K key) {
        Entry<K, V> entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /** Adds an entry for the key at the end and returns it. */
    public Entry<K, V> createEntry(K key, V value) {
        Entry<K, V> entry = new Entry<>(key, value);
        if (end == null) {
            start = entry;
        } else {
            end.next = entry;
            entry.previous = end;
        }
        end = entry;
        return entry;
    }

    /** Unlinks the key's entry and returns its value; null when the key is absent. */
    public V remove(K key) {
        Entry<K, V> entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            end = entry.previous;
        }
        return entry.value;
    }

    public static class Entry<K, V> {
        public final K key;
        public final V value;
        public Entry<K, V> next;
        public Entry<K, V> previous;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
