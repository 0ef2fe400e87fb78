/*
 * Controller callback that replaces the player's whole queue with one media item. process() clears
 * the media queue, removes every source from the concatenating source while holding its lock, and
 * then sets a one-item list.
 */
package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

import java.util.Collections;

public class RotatedMediaItemTask extends MediaController2.ControllerCallback {
    public final MediaController2 owner;
    public final MediaItem mediaItem;

    public RotatedMediaItemTask(MediaController2 owner, int commandCode, boolean sendRotatedItem, MediaItem mediaItem) {
        // The qualified super call binds this inner callback to its owning MediaController2
        // instance.
        owner.super(commandCode, sendRotatedItem);

        this.owner = owner;
        this.mediaItem = mediaItem;
    }

    @Override
    public void process() {
        PlayerWrapper player = owner.player;
        MediaItem mediaItem = this.mediaItem;
        PlayerWrapper.MediaQueue mediaQueue = player.mediaQueue;
        if (mediaItem == null) {
            // A null item is rejected before anything is cleared, so the queue stays intact on
            // that failure.
            throw new NullPointerException();
        }
        mediaQueue.clear();
        // Drop every queued source before the single item is set
        ConcatenatingSource source = mediaQueue.source;
        synchronized (source) {
            source.removeRange(0, source.size());
        }
        mediaQueue.setItems(Collections.singletonList(mediaItem));
    }
}
