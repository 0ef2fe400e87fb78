package com.brireza.mvsocial;

import android.view.View;

/**
 * Hears when an ViewAnimationSet starts and when all of its items ended.
 */
public interface AnimationCallback {
    void onStart(View view);

    void onEnd(View view);
}
