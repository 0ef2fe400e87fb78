package com.brireza.mvsocial;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders album entries by the number held under key, "dsc" for largest first; entries whose value
 * is missing or not a number sort last.
 */
public class AlbumSortComparator implements Comparator<HashMap<String, String>> {
    public final String key;
    public final boolean descending;

    public AlbumSortComparator(String key, String order) {
        this.key = key;
        this.descending = "dsc".equals(order);
    }

    @Override
    public int compare(HashMap<String, String> a, HashMap<String, String> b) {
        long x = value(a), y = value(b);
        if (x == Long.MIN_VALUE || y == Long.MIN_VALUE) return Long.compare(y, x);
        return descending ? Long.compare(y, x) : Long.compare(x, y);
    }

    public long value(HashMap<String, String> entry) {
        try {
            return Long.parseLong(entry.get(key));
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }
}
