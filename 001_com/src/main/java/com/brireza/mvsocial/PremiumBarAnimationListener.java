package com.brireza.mvsocial;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

/**
 * Ends a slide of the premium bar: it stays shown after sliding in, is hidden after sliding out,
 * and the window takes touches again.
 */
public class PremiumBarAnimationListener implements Animation.AnimationListener {
    public final PremiumBar bar;

    public PremiumBarAnimationListener(PremiumBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        bar.expanded = !bar.expanded;
        bar.container.setVisibility(bar.expanded ? View.GONE : View.VISIBLE);
        bar.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
