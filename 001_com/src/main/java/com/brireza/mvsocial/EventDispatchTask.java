package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

/**
 * Hands an engine event on, as a generic event, to the callbacks that hear such events.
 */
public final class EventDispatchTask implements SessionPlayerCallbacks.SubtitleListener {
    public final SessionPlayerCallbacks.OwnerHandle owner;
    public final MediaItem mediaItem;
    public final int what;
    public final int extra;

    public EventDispatchTask(SessionPlayerCallbacks.OwnerHandle owner, MediaItem mediaItem, int what, int extra) {
        this.owner = owner;
        this.mediaItem = mediaItem;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void notifySubtitleData(SessionPlayer.PlayerCallback callback) {
        if (callback instanceof SessionPlayerCallbacks.PlayerCallback) {
            ((SessionPlayerCallbacks.PlayerCallback) callback).onInfo(owner.callbacks, mediaItem, what, extra);
        }
    }
}
