package com.brireza.mvsocial;

import android.animation.ValueAnimator;

/**
 * A callback for animations the scroll state of the Recycler horizontally
 */
public class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The Controller that holds the RecyclerView and its scroll state
     */
    public final FeatureGalleryController owner;

    /** C'tor
     * @param owner Controller of the RecyclerView. It is required to access the RecyclerView.
     */
    public ScrollAnimatorListener(FeatureGalleryController owner) {
        this.owner = owner;
    }

    /** Scroll the RecyclerView by the difference between the animated value and the last one.
     * The Controller holds the scrollState.
     *
     * @param animation The Animation
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // scrollBy takes a relative offset, so only the change since the last frame is applied.
        // For example, a value of 120 after 100 scrolls 20 px. scrollState must hold the
        // animation's start value before it runs, or the first frame jumps.
        int upstreamState = (Integer) animation.getAnimatedValue();
        owner.recyclerView.scrollBy(upstreamState - owner.scrollState, 0);
        // Stored so that the next frame scrolls only its own delta.
        owner.scrollState = upstreamState;
    }
}
