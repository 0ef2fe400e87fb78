package com.brireza.mvsocial;

import android.content.Context;

import androidx.media2.common.MediaItem;

/**
 * Readies the next item of the playlist: its buffering state starts over as unknown (0).
 */
public final class ItemPrepareTask implements Runnable {
    public final SessionPlayerCallbacks.OwnerHandle owner;
    public final Context context;
    public final MediaItem mediaItem;

    public ItemPrepareTask(SessionPlayerCallbacks.OwnerHandle owner, Context context, MediaItem mediaItem) {
        this.owner = owner;
        this.context = context;
        this.mediaItem = mediaItem;
    }

    @Override
    public void run() {
        owner.callbacks.updateItemState(mediaItem, 0);
    }
}
