package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * A media source that plays its sources one after the other.
 */
public class ConcatenatingSource extends BaseMediaSource {
    public final List<MediaSource> sources = new ArrayList<>();

    public synchronized int size() {
        return sources.size();
    }

    /** Removes the sources from fromIndex (inclusive) to toIndex (exclusive). */
    public synchronized void removeRange(int fromIndex, int toIndex) {
        sources.subList(fromIndex, toIndex).clear();
    }
}
