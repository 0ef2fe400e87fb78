/*
 * Gesture detector whose listener turns single taps into an AdTaps.click on the callback's target.
 * lastTapTime holds the time of the last reported tap, and 0 after onDown or consumeQuickTap.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tnkfactory.ad.pub.AdTaps;

public final class TapDetector extends GestureDetector {
    public TapGestureListener listener;

    /**
     * Every handler returns false, so no gesture is consumed here.
     */
    public static final class TapGestureListener extends SimpleOnGestureListener {
        public TapListener callback = null;
        @Override
        public final boolean onDown(MotionEvent e) {
            // Clearing the time on each down event resets what the next tap-up is measured
            // against.
            lastTapTime = 0;
            return false;
        }

        public long lastTapTime = 0;

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            long now = System.currentTimeMillis();
            long delta = now - lastTapTime;
            // Taps within 1.5 seconds of the last reported one are ignored
            if (delta > 1500) {
                lastTapTime = now;
                // Without a callback the tap is still timed but no click is sent. The callback
                // must be an AdTapHandler.
                if (callback != null) {
                    AdTaps.click(((AdTapHandler) callback).target);
                }
            }
            return false;
        }

        /**
         * Returns true when the last reported tap was under 500 ms ago, and clears it either way.
         * For example, a tap at t followed by a call at t+300 gives true, and an immediate second
         * call gives false.
         */
        public final boolean consumeQuickTap() {
            boolean quick = System.currentTimeMillis() - lastTapTime < 500;
            lastTapTime = 0;
            return quick;
        }
    }

    private TapDetector(Context context, TapGestureListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    public TapDetector(Context context) {
        this(context, new TapGestureListener());
    }

    public interface TapListener {

    }
}
