package com.brireza.mvsocial;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Narrows a group's sub item row while it collapses.
 */
public class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SubItemAdapter adapter;
    public final View view;

    public CollapseUpdateListener(SubItemAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.getLayoutParams().width = (int) animation.getAnimatedValue();
        view.requestLayout();
    }
}
