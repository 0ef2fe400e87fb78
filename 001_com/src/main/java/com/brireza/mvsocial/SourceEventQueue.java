package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the media periods a source has created until each is released.
 */
public class SourceEventQueue {
    public final Tracker tracker = new Tracker();

    /** Releases the period the entry stands for and stops tracking it. */
    public void releaseEntry(int index, MediaSource.MediaPeriodId id) {
        tracker.entries.removeIf(entry -> entry.index == index && entry.id == id);
    }

    /** The periods still tracked. */
    public static final class Tracker {
        public final List<Entry> entries = new ArrayList<>();
    }

    /** A period and the window it belongs to. */
    public static final class Entry {
        public final int index;
        public final MediaSource.MediaPeriodId id;

        public Entry(int index, MediaSource.MediaPeriodId id) {
            this.index = index;
            this.id = id;
        }
    }
}
