package com.brireza.mvsocial;

import android.animation.ValueAnimator;

/**
 * A simple AnimatorUpdateListener that passes the animated float value on as progress.
 */
public class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedPanelView target;

    /**
     * Instantiates a new FloatAnimatorListener
     *
     * @param target the object which receives the progress updates
     */
    public FloatAnimatorListener(AnimatedPanelView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast works only if the animator was built with float values, e.g.
        // ValueAnimator.ofFloat. Int values throw ClassCastException.
        float fraction = (float) animation.getAnimatedValue();
        target.setProgress(fraction);
    }

}
