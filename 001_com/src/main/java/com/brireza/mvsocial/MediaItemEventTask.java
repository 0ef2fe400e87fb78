package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

/**
 * Hands one media item's event to the engine callback on the thread that runs it.
 */
public final class MediaItemEventTask implements Runnable {
    public final MediaPlayerCore.EngineCallback callback;
    public final MediaItem mediaItem;
    public final MediaEventInfo info;

    public MediaItemEventTask(MediaPlayerCore.EngineCallback callback, MediaItem mediaItem, MediaEventInfo info) {
        this.callback = callback;
        this.mediaItem = mediaItem;
        this.info = info;
    }

    @Override
    public void run() {
        callback.onMediaItemEvent(mediaItem, info);
    }
}
