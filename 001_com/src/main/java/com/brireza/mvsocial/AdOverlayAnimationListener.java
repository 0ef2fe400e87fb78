package com.brireza.mvsocial;

import android.view.View;
import android.view.animation.Animation;

/**
 * Keeps the overlay button shown once it has slid in.
 */
public class AdOverlayAnimationListener implements Animation.AnimationListener {
    public final AdOverlayHolder holder;
    public final View label;

    public AdOverlayAnimationListener(AdOverlayHolder holder, View label) {
        this.holder = holder;
        this.label = label;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        label.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
