package com.brireza.mvsocial;

import java.util.Iterator;
import java.util.List;

/**
 * The ranges of a text between its delimiters, each as {start, end} with end exclusive.
 */
public class MatchRange implements Iterable<int[]> {
    private final List<int[]> ranges;

    public MatchRange(List<int[]> ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<int[]> iterator() {
        return ranges.iterator();
    }
}
