/*
 * View group that gives subclasses one visible-or-not signal through onVisibilityStateChanged. On
 * API 24 and later it relies on onVisibilityAggregated. Below that it derives the signal from the
 * view and window visibility callbacks.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class VisibilityAwareViewGroup extends ViewGroup {
    /**
     * Only read here: on older APIs onVisibilityChanged reports only when isShown differs from
     * this cached value.
     */
    public boolean isShownCached = false;

    public VisibilityAwareViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        onVisibilityStateChanged(isVisible);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        // From API 24 on, onVisibilityAggregated already reports, so this path is limited to older
        // versions to avoid reporting twice.
        if (Build.VERSION.SDK_INT < 24) {
            // Skipped while the window is hidden; onWindowVisibilityChanged handles that case.
            if (getWindowVisibility() == View.VISIBLE) {
                final boolean isShown = isShown();
                if (isShownCached != isShown) {
                    onVisibilityStateChanged(isShown);
                }
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (Build.VERSION.SDK_INT < 24) {
            // Window visibility decides the state only while this view and its ancestors are
            // shown.
            if (isShown()) {
                onVisibilityStateChanged(visibility == View.VISIBLE);
            }
        }
    }

    public abstract void onVisibilityStateChanged(boolean visible);
}
