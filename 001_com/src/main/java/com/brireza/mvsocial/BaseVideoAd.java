/*
 * Adds teardown to a video ad. destroyAd marks the ad inactive, cancels any expiration timer,
 * resets state, clears views and releases the view controller. It nulls the timer and controller
 * fields, so a second call skips them.
 */
package com.brireza.mvsocial;

import android.content.Context;

public abstract class BaseVideoAd extends BaseAd {

    /**
     * Stops the expiration timer, resets the state, clears the views and releases the view controller.
     */
    public void destroyAd() {
        AdDebugLog.log("BaseVideoAd", "Ad will be destroyed");

        active = false;

        if (expirationTimer != null) {
            AdDebugLog.log("BaseVideoAdInternal", "Stop schedule expiration");
            expirationTimer.cancel();
            expirationTimer = null;
        }

        resetState();
        // Set after resetState, so whatever the reset assigns to state is replaced by 200.
        state = 200;

        clearViews();
        AdDebugLog.log("BaseVideoAdInternal", "Release ViewControllerVast");
        if (viewController != null) {
            viewController.destroy();
            viewController = null;
        }
    }

    public BaseVideoAd(Context context, String placement) {
        super(context, placement);
    }

}
