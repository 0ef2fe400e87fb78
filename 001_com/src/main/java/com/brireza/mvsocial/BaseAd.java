package com.brireza.mvsocial;

import android.content.Context;

import java.util.Timer;

/**
 * The base of the video ad SDK's ads (an ad service, not rebuilt): its placement, whether it is
 * active, its load state, the timer that expires a loaded ad, and the controller of its views.
 */
public abstract class BaseAd {
    public final Context context;
    public final String placement;
    public boolean active;
    public int state;
    public Timer expirationTimer;
    public ViewController viewController;

    public BaseAd(Context context, String placement) {
        this.context = context;
        this.placement = placement;
    }

    /** Back to the state of an ad that has not loaded. */
    public void resetState() {
        state = 0;
    }

    /** Removes the ad's views from the screen. */
    public abstract void clearViews();

    /** Shows the ad's content and is released when the ad is destroyed. */
    public interface ViewController {
        void destroy();
    }
}
