package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

/**
 * Tells a callback that the player's current item changed.
 */
public final class ItemChangeCallback implements SessionPlayerCallbacks.SubtitleListener {
    public final SessionPlayerCallbacks.OwnerHandle owner;
    public final MediaItem mediaItem;

    public ItemChangeCallback(SessionPlayerCallbacks.OwnerHandle owner, MediaItem mediaItem) {
        this.owner = owner;
        this.mediaItem = mediaItem;
    }

    @Override
    public void notifySubtitleData(SessionPlayer.PlayerCallback callback) {
        callback.onCurrentMediaItemChanged(owner.callbacks, mediaItem);
    }
}
