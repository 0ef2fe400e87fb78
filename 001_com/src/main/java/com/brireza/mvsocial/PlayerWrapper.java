package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a player and its queue of media items.
 */
public class PlayerWrapper {
    public final MediaQueue mediaQueue = new MediaQueue();

    /** The items to play and the source that plays them. */
    public static final class MediaQueue {
        public final List<MediaItem> items = new ArrayList<>();
        public final ConcatenatingSource source = new ConcatenatingSource();

        public void clear() {
            items.clear();
        }

        public void setItems(List<MediaItem> mediaItems) {
            items.clear();
            items.addAll(mediaItems);
        }
    }
}
