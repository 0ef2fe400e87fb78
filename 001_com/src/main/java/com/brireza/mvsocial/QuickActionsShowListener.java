package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The quick actions sheet takes no clicks while it slides in.
 */
public class QuickActionsShowListener extends AnimatorListenerAdapter {
    public final BottomSheetClickListener panel;

    public QuickActionsShowListener(BottomSheetClickListener panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        panel.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animating = false;
    }
}
