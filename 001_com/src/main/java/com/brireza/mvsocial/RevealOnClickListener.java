package com.brireza.mvsocial;

import android.view.View;

public class RevealOnClickListener implements View.OnClickListener {
    /**
     * The clicked view must be an AutoHideOverlayView; any other view throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        // Show the overlay, then hide it again after three seconds
        ((AutoHideOverlayView) v).overlay.setVisibility(View.VISIBLE);
        ((AutoHideOverlayView) v).handler.postDelayed(((AutoHideOverlayView) v).hideRunnable, 3000);
    }

    public RevealOnClickListener(OverlayViewHost host) {
    }
}
