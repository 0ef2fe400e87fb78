package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One view's property animation in an ViewAnimationSet. The view is held weakly; once it is gone,
 * every call does nothing.
 */
public class AnimatorItem {
    public final WeakReference<View> view;

    public AnimatorItem(View view) {
        this.view = new WeakReference<>(view);
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public void setDelay(long delay) {
        View v = view.get();
        if (v != null) {
            v.animate().setStartDelay(delay);
        }
    }

    public void setListener(final AnimatorCallback callback) {
        final View v = view.get();
        if (v != null) {
            v.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    callback.onAnimationStart(v);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onAnimationEnd(v);
                }
            });
        }
    }
}
