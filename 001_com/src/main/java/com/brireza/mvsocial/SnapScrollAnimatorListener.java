package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

/**
 * Ends a snap of the feature gallery: the scroll offset now rests on the snapped item, and the
 * window takes touches again.
 */
public class SnapScrollAnimatorListener extends AnimatorListenerAdapter {
    public final FeatureGalleryController owner;

    public SnapScrollAnimatorListener(FeatureGalleryController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.snapScrollX = owner.totalScrollX;
        owner.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
