package com.brireza.mvsocial;

import android.view.animation.Animation;

/**
 * An animation of one tagged view of an ad layout, started the given time after the ad shows.
 */
public class AdDelayedAnimation {
    public final String viewId;
    public final Animation animation;
    public final long delayMillis;

    public AdDelayedAnimation(String viewId, Animation animation, long delayMillis) {
        this.viewId = viewId;
        this.animation = animation;
        this.delayMillis = delayMillis;
    }
}
