/*
 * Starts an ad view's show animations on the first scroll change where the view is visible,
 * removing both listeners first so later scrolls do not restart them.
 */
package com.brireza.mvsocial;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AdContentView owner;

    @Override
    public final void onScrollChanged() {
        if (AdViewUtils.isViewVisible(this.owner, true)) {
            this.owner.removeListeners();
            AdContentView.startAnimations(this.owner);
        }

    }

    public ScrollListener(AdContentView owner) {
        this.owner = owner;
    }
}
