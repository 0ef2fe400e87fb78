package com.tnkfactory.ad.pub;

import android.view.View;

/**
 * Tap handling of the TNK ad views.
 */
public class AdTaps {

    /** A single tap on the ad view acts as a click on it. */
    public static void click(View target) {
        target.performClick();
    }
}
