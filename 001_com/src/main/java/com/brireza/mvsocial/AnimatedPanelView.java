package com.brireza.mvsocial;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A panel animated by a float progress. animationState is 3 while its animation runs and 2 once it
 * ended; an action queued meanwhile is posted when it ends.
 */
public class AnimatedPanelView extends FrameLayout {
    public int animationState;
    public boolean hasPendingAction;
    public Runnable pendingAction;
    public float progress;

    public AnimatedPanelView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
