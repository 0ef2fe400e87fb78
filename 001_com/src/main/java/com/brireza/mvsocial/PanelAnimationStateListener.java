/*
 * Tracks an AnimatedPanelView's animation phase, setting state 3 when an animation starts and
 * state 2 when it ends. Once the animation ends, it runs an action that was queued while the
 * animation played.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PanelAnimationStateListener extends AnimatorListenerAdapter {
    public final AnimatedPanelView view;

    public PanelAnimationStateListener(AnimatedPanelView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animationState = 2;

        // The action is posted rather than run directly, and the flag is cleared so that it is
        // posted only once.
        if (view.hasPendingAction) {
            view.post(view.pendingAction);
            view.hasPendingAction = false;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.animationState = 3;
    }
}
