package com.brireza.mvsocial;

/**
 * Playback events of the player.
 */
public final class PlaybackEvents {

    /** Hears playback events. */
    public interface Listener {
        void onPositionDiscontinuity(int reason);
    }
}
