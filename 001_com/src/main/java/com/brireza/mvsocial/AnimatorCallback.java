package com.brireza.mvsocial;

import android.view.View;

/**
 * Hears one view animation start and end.
 */
public interface AnimatorCallback {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
