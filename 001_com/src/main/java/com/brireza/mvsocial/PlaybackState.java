package com.brireza.mvsocial;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * The playback state the controls show: the actions the player allows now.
 */
public class PlaybackState {
    public long actions;

    public boolean canFastForward() {
        return (actions & PlaybackStateCompat.ACTION_FAST_FORWARD) != 0;
    }
}
