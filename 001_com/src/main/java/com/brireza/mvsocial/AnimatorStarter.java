package com.brireza.mvsocial;

import android.animation.AnimatorSet;

/**
 * Starts the feature switch animation once the new feature view has been laid out.
 */
public class AnimatorStarter implements Runnable {
    public final VideoMakerActivity host;
    public final AnimatorSet set;

    public AnimatorStarter(VideoMakerActivity host, AnimatorSet set) {
        this.host = host;
        this.set = set;
    }

    @Override
    public void run() {
        set.start();
    }
}
