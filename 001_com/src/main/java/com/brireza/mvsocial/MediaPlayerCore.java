package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The player over the media engine: it runs the engine's events on its callback executor and
 * keeps the last event of each media item.
 */
public class MediaPlayerCore {
    public final Executor callbackExecutor;
    public final Map<MediaItem, MediaEventInfo> itemEvents = new HashMap<>();

    public MediaPlayerCore(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    public void postCallbackTask(Runnable task) {
        callbackExecutor.execute(task);
    }

    /** The engine's callback into this player. */
    public static class EngineCallback extends MediaEngine.EventCallback {
        public final MediaPlayerCore player;

        public EngineCallback(MediaPlayerCore player) {
            this.player = player;
        }

        public void onMediaItemEvent(MediaItem mediaItem, MediaEventInfo info) {
            synchronized (player.itemEvents) {
                player.itemEvents.put(mediaItem, info);
            }
        }
    }
}
