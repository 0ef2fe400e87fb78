package com.brireza.mvsocial;

import java.util.Map;

/**
 * Presents an ItemList as a keyless list; the map-only operations throw
 * UnsupportedOperationException.
 */
public class ListMapAdapter extends CollectionBase {
    public final ItemList items;

    public ListMapAdapter(ItemList items) {
        this.items = items;
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * offset is ignored; index must lie within the backing array.
     */
    @Override
    public Object getItem(int index, int offset) {
        return items.array[index];
    }

    @Override
    public Map asMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int size() {
        return items.count;
    }

    /**
     * Keys and values are the same elements, so both lookups search the one list.
     */
    @Override
    public int indexOfKey(Object key) {
        return items.indexOf(key);
    }

    @Override
    public int indexOfValue(Object value) {
        return items.indexOf(value);
    }

    /**
     * Only key is stored; value is dropped.
     */
    @Override
    public void add(Object key, Object value) {
        items.add(key);
    }

    @Override
    public void removeAt(int i) {
        items.removeAt(i);
    }

    @Override
    public Object put(int i, Object value) {
        throw new UnsupportedOperationException("not a map");
    }
}
