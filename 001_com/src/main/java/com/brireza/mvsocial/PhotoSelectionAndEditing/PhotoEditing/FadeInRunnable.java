/*
 * Second step of showing an option fragment, posted by FragmentShowRunnable onto the fragment's
 * previewContainer. It starts the image move into the fragment and fades the holder from 0 to 1
 * over 300 ms. It then hands off to ClearFlagRunnable, which re-enables touches.
 */
package com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing;

import android.view.animation.AccelerateDecelerateInterpolator;

public class FadeInRunnable implements Runnable {

    public final FragmentShowRunnable fragmentShow ;

    public FadeInRunnable(FragmentShowRunnable ragmentshowrunnable) {
        this.fragmentShow = ragmentshowrunnable;
    }

    public void run() {
        fragmentShow.activity.animateFragmentTransition(true, fragmentShow.fragment);
        fragmentShow.activity.optionFragmentHolder.animate()
                .alpha(1.0f).setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new ClearFlagRunnable(this)).start();
    }

}
