package com.brireza.mvsocial;

import androidx.media2.common.SessionPlayer;

/**
 * Tells a callback that the player is idle (state 0).
 */
public final class IdleCallback implements SessionPlayerCallbacks.SubtitleListener {
    public final SessionPlayerCallbacks.OwnerHandle owner;

    public IdleCallback(SessionPlayerCallbacks.OwnerHandle owner) {
        this.owner = owner;
    }

    @Override
    public void notifySubtitleData(SessionPlayer.PlayerCallback callback) {
        callback.onPlayerStateChanged(owner.callbacks, 0);
    }
}
