/*
 * Completes a Map on top of BaseArrayMap by supplying its view collections and a bulk insert. The
 * entry, key and value views all come from one CollectionBase adapter that getCollections creates
 * lazily and keeps in the collections field. The adapter's callbacks forward each read and write
 * to this map's own methods, so the views act on the map's current contents. putAll reserves
 * capacity once and then inserts entry by entry.
 */
package com.brireza.mvsocial;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap2<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {

    /* methods */
    @Override
    public Set<Entry<K, V>> entrySet() {
        // The view is built on the first call and the same instance is returned afterwards; keySet
        // and values follow the same pattern.
        CollectionBase<K, V> mapCollections = getCollections();
        if (mapCollections.entrySet == null) {
            mapCollections.entrySet = mapCollections.new EntrySet();
        }
        return mapCollections.entrySet;
    }

    @Override
    public Set<K> keySet() {
        CollectionBase<K, V> mapCollections = getCollections();
        if (mapCollections.keySet == null) {
            mapCollections.keySet = mapCollections.new KeySet();
        }
        return mapCollections.keySet;
    }

    /**
     * Only one adapter exists per map, so every view shares it; assigning the public collections
     * field replaces what all later view lookups use.
     */
    public final CollectionBase<K, V> getCollections() {
        if (collections == null) {
            collections = new CollectionBase<K, V>() {
                @Override
                public void clearMap() {
                    ArrayMap2.this.clear();
                }

                @Override
                public Object getEntryValue(int index, int offset) {
                    // Keys and values share one flat array with two slots per entry, so the slot
                    // is index*2+offset; for example, index 3 with offset 1 reads array[7].
                    return ArrayMap2.this.array[(index << 1) + offset];
                }

                @Override
                public Map<K, V> getMap() {
                    return ArrayMap2.this;
                }

                @Override
                public int getMapSize() {
                    // Reports the size field itself rather than a copy, so views see growth and
                    // removals as soon as they happen.
                    return ArrayMap2.this.size;
                }

                @Override
                public int indexOfMapKey(Object object) {
                    return ArrayMap2.this.indexOfKey(object);
                }

                @Override
                public int indexOfMapValue(Object object) {
                    return ArrayMap2.this.indexOfValue(object);
                }

                @Override
                public void putMapEntry(K key, V value) {
                    ArrayMap2.this.put(key, value);
                }

                @Override
                public void removeMapAt(int index) {
                    ArrayMap2.this.removeAt(index);
                }

                @Override
                public V setMapValue(int index, V value) {
                    return ArrayMap2.this.setValueAt(index, value);
                }
            };
        }
        return collections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room once for the current size plus every incoming entry, so the put calls
        // below need not grow the array step by step when all keys are new.
        ensureCapacity(size + map.size());
        for (Entry<? extends K, ? extends V> map2 : map.entrySet()) {
            put(map2.getKey(), map2.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        CollectionBase<K, V> mapCollections = getCollections();
        if (mapCollections.values == null) {
            mapCollections.values = mapCollections.new ValuesCollection();
        }
        return mapCollections.values;
    }
    /* public methods and constructors */
    public ArrayMap2() {
        // The no-argument form leaves the starting capacity to BaseArrayMap; the int form passes
        // the caller's initial capacity through.
        super();
    }

    public ArrayMap2(int initialCapacity) {
        super(initialCapacity);
    }

    /* public variables */
    public CollectionBase<K, V> collections;
}
