/*
 * Runnable that attaches a pending ad view to the parent that PendingAdView.findParent returns,
 * and does nothing when that lookup gives null.
 */
package com.brireza.mvsocial;

import android.view.ViewGroup;

public class AddViewTask implements Runnable {
    public final PendingAdView pendingView;

    public AddViewTask(final PendingAdView pendingView) {
        this.pendingView = pendingView;
    }

    @Override
    public void run() {
        final ViewGroup parent = PendingAdView.findParent(pendingView);

        if (parent != null) {
            parent.addView(pendingView);
        }
    }
}
