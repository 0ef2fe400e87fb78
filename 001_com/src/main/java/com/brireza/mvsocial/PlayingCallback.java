package com.brireza.mvsocial;

import androidx.media2.common.SessionPlayer;

/**
 * Tells a callback that the player is playing (state 2).
 */
public final class PlayingCallback implements SessionPlayerCallbacks.SubtitleListener {
    public final SessionPlayerCallbacks.OwnerHandle owner;

    public PlayingCallback(SessionPlayerCallbacks.OwnerHandle owner) {
        this.owner = owner;
    }

    @Override
    public void notifySubtitleData(SessionPlayer.PlayerCallback callback) {
        callback.onPlayerStateChanged(owner.callbacks, 2);
    }
}
