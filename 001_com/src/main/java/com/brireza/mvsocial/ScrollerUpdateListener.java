/*
 * Drives a fling on each animator frame: the Scroller's position is compared with the last
 * position stored on FlingScrollView, and the difference is applied as an image translation.
 */
package com.brireza.mvsocial;

import android.animation.ValueAnimator;
import android.widget.Scroller;

public class ScrollerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Scroller scroller;
    public final FlingScrollView owner;

    public ScrollerUpdateListener(FlingScrollView owner, Scroller scroller) {
        this.owner = owner;
        this.scroller = scroller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!owner.cancelingFling) {
            scroller.computeScrollOffset();
            int currentX = scroller.getCurrX();
            int currentY = scroller.getCurrY();
            // Example: a stored offset of 100 and a current X of 130 give dx 30. Storing 130 makes
            // the next frame's delta relative to it.
            int dx = currentX - (int) owner.flingOffsetX;
            int dy = currentY - (int) owner.flingOffsetY;
            owner.flingOffsetX = currentX;
            owner.flingOffsetY = currentY;
            owner.translateImage(dx, dy);
            owner.updateImageMatrix();
        }
    }
}
