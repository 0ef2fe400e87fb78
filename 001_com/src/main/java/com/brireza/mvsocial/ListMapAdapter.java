/*
 * Adapts a CompactArraySet to the map-style interface of CollectionBase by treating each element
 * as both key and value. Key and value lookups therefore search the same set and return the same
 * index, and writes keep only the key.
 */
package com.brireza.mvsocial;

import java.util.Map;

/**
 * Presents a CompactArraySet as a keyless list; the map-only operations throw
 * UnsupportedOperationException.
 */
public class ListMapAdapter extends CollectionBase {
    public final CompactArraySet items;

    public ListMapAdapter(CompactArraySet items) {
        this.items = items;
    }

    @Override
    public void clearMap() {
        items.clear();
    }

    @Override
    public Object getEntryValue(int index, int offset) {
        // The offset is ignored, so key and value slots both resolve to the same element of
        // items.array.
        return items.array[index];
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int getMapSize() {
        return items.count;
    }

    @Override
    public int indexOfMapKey(Object key) {
        return items.indexOf(key);
    }

    @Override
    public int indexOfMapValue(Object value) {
        return items.indexOf(value);
    }

    @Override
    public void putMapEntry(Object key, Object value) {
        // Only the key is added to the set, and the value is dropped.
        items.add(key);
    }

    @Override
    public void removeMapAt(int i) {
        items.removeAt(i);
    }

    @Override
    public Object setMapValue(int i, Object value) {
        throw new UnsupportedOperationException("not a map");
    }
}
