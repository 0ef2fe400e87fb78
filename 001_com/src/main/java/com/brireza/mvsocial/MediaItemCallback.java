/*
 * Carries a media item and its event info to a player callback. dispatch casts the callback to
 * MediaPlayerCore.EngineCallback and posts a MediaItemEventTask to that callback's player. The
 * work therefore runs through postCallbackTask instead of inline.
 */
package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

public class MediaItemCallback implements MediaEngineImpl.EventNotifier {

    public final MediaEngineImpl service;
    public final MediaItem mediaItem;
    public final MediaEventInfo adapter;

    public MediaItemCallback(MediaEngineImpl service, MediaItem mediaItem, MediaEventInfo adapter){
        this.service = service;
        this.mediaItem = mediaItem;
        this.adapter = adapter;
    }

    @Override
    public void dispatch(MediaEngine.EventCallback callback) {
        // A callback of any other type fails here with a ClassCastException.
        MediaPlayerCore.EngineCallback engineCallback = (MediaPlayerCore.EngineCallback) callback;
        engineCallback.player.postCallbackTask(new MediaItemEventTask(engineCallback, mediaItem, adapter));
    }
}
