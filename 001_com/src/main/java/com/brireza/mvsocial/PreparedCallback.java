package com.brireza.mvsocial;

import androidx.media2.common.SessionPlayer;

/**
 * Tells a callback that the player is paused with its item prepared (state 1).
 */
public final class PreparedCallback implements SessionPlayerCallbacks.SubtitleListener {
    public final SessionPlayerCallbacks.OwnerHandle owner;

    public PreparedCallback(SessionPlayerCallbacks.OwnerHandle owner) {
        this.owner = owner;
    }

    @Override
    public void notifySubtitleData(SessionPlayer.PlayerCallback callback) {
        callback.onPlayerStateChanged(owner.callbacks, 1);
    }
}
