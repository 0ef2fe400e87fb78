/*
 * CacheBase backed by a HashMap from key to cache entry.
 */
package com.brireza.mvsocial;

import java.util.HashMap;

public class MemoryCache<K, V>
        extends CacheBase<K, V>
{
    public HashMap<K, CacheBase.Entry<K, V>> map;

    public MemoryCache()
    {
        this.map = new HashMap<>();
    }


    @Override
    public CacheBase.Entry<K, V> getEntry(K key)
    {
        return this.map.get(key);
    }

    public boolean contains(K key)
    {
        // This is true even for a key that is present with a null entry.
        return this.map.containsKey(key);
    }

    @Override
    public V remove(K key)
    {
        // The base class removes the key first, and then the map entry is dropped, so getEntry no
        // longer finds the key.
        V v = super.remove(key);
        this.map.remove(key);
        return v;
    }

    public V putIfAbsent(K key, V value)
    {
        // Returns the existing value without replacing it, or null after storing a new entry. A
        // stored null value gives the same return as a new insert.
        CacheBase.Entry<K, V> stored = this.map.get(key);
        if (stored != null)
        {
            return stored.value;
        }
        this.map.put(key, createEntry(key, value));
        return null;
    }
}
