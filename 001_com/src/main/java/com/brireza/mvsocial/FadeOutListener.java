/*
 * Animation listener that hides the view when the fade targeted alpha 0. It then resets alpha to
 * 1, so the view is opaque when shown again.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeOutListener extends AnimatorListenerAdapter {
    public final View view;
    public final float targetAlpha;

    public FadeOutListener(FilterAdapter filterAdapter, float f, View view) {
        targetAlpha = f;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (targetAlpha == 0F) {
            view.setVisibility(View.GONE);
        }
        view.setAlpha(1F);
        super.onAnimationEnd(animation);
    }
}
