/*
 * Starts an ad view's show animations on the first global layout where the view is visible,
 * removing both listeners first so later layouts do not restart them.
 */
package com.brireza.mvsocial;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdContentView owner;

    @Override
    public final void onGlobalLayout() {
        if (AdViewUtils.isViewVisible(this.owner, true)) {
            this.owner.removeListeners();
            AdContentView.startAnimations(this.owner);
        }

    }

    public LayoutListener(AdContentView owner) {
        this.owner = owner;
    }
}
