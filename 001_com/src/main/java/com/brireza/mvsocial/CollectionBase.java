package com.brireza.mvsocial;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entry, key and value views of an array-backed map. Entry i has its key at offset 0 and its
 * value at offset 1; the views read and write through the abstract methods.
 */
public abstract class CollectionBase<K, V> {
    public EntrySet entrySet;
    public KeySet keySet;
    public ValuesCollection values;

    public abstract void clearMap();

    public abstract Object getEntryValue(int index, int offset);

    public abstract Map<K, V> getMap();

    public abstract int getMapSize();

    public abstract int indexOfMapKey(Object key);

    public abstract int indexOfMapValue(Object value);

    public abstract void putMapEntry(K key, V value);

    public abstract void removeMapAt(int index);

    public abstract V setMapValue(int index, V value);

    /**
     * Walks the keys (offset 0) or the values (offset 1); remove drops the whole entry.
     */
    public final class ArrayIterator<T> implements Iterator<T> {
        final int offset;
        int index;
        boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return index < getMapSize();
        }

        @SuppressWarnings("unchecked")
        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            canRemove = true;
            return (T) getEntryValue(index++, offset);
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            removeMapAt(--index);
            canRemove = false;
        }
    }

    /**
     * A live entry: setValue writes into the map.
     */
    public final class MapEntry implements Map.Entry<K, V> {
        final int index;

        MapEntry(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public K getKey() {
            return (K) getEntryValue(index, 0);
        }

        @SuppressWarnings("unchecked")
        @Override
        public V getValue() {
            return (V) getEntryValue(index, 1);
        }

        @Override
        public V setValue(V value) {
            return setMapValue(index, value);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            Object k = getKey();
            Object v = getValue();
            return (k == null ? e.getKey() == null : k.equals(e.getKey()))
                    && (v == null ? e.getValue() == null : v.equals(e.getValue()));
        }

        @Override
        public int hashCode() {
            Object k = getKey();
            Object v = getValue();
            return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            final ArrayIterator<Object> keys = new ArrayIterator<>(0);
            return new Iterator<Map.Entry<K, V>>() {
                @Override
                public boolean hasNext() {
                    return keys.hasNext();
                }

                @Override
                public Map.Entry<K, V> next() {
                    keys.next();
                    return new MapEntry(keys.index - 1);
                }

                @Override
                public void remove() {
                    keys.remove();
                }
            };
        }

        @Override
        public int size() {
            return getMapSize();
        }

        @Override
        public void clear() {
            clearMap();
        }
    }

    public final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        @Override
        public int size() {
            return getMapSize();
        }

        @Override
        public boolean contains(Object key) {
            return indexOfMapKey(key) >= 0;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }

    public final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        @Override
        public int size() {
            return getMapSize();
        }

        @Override
        public boolean contains(Object value) {
            return indexOfMapValue(value) >= 0;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }
}
