package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a feature switch: the old view is hidden and put back where it was, and the gallery takes
 * touches again.
 */
public class FeatureSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final VideoMakerActivity host;
    public final View oldView;
    public final float oldY;
    public final View newView;

    public FeatureSwitchAnimatorListener(VideoMakerActivity host, View oldView, float oldY, View newView) {
        this.host = host;
        this.oldView = oldView;
        this.oldY = oldY;
        this.newView = newView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (oldView != newView) {
            oldView.setVisibility(View.GONE);
        }
        oldView.setTranslationY(0);
        oldView.setY(oldY);
        oldView.setAlpha(1f);
        newView.setAlpha(1f);
        host.previewController.touchable = true;
    }
}
