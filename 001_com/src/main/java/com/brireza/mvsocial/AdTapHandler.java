package com.brireza.mvsocial;

import android.view.View;

/**
 * The TapDetector listener that passes each single tap on to the tapped ad view.
 */
public class AdTapHandler implements TapDetector.TapListener {
    public final View target;

    public AdTapHandler(View target) {
        this.target = target;
    }
}
