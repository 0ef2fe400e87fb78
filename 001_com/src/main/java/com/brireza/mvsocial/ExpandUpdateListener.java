package com.brireza.mvsocial;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

/**
 * Widens a group's sub item row while it expands.
 */
public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SubItemAdapter adapter;
    public final LinearLayout container;

    public ExpandUpdateListener(SubItemAdapter adapter, LinearLayout container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        container.getLayoutParams().width = (int) animation.getAnimatedValue();
        container.requestLayout();
    }
}
