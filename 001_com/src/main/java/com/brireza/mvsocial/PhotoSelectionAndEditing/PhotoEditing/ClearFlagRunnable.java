/*
 * Last step of the chain that shows an option fragment. It runs as the end action of the holder
 * fade-in and clears FLAG_NOT_TOUCHABLE, which showOptionFragment set, so touches work again.
 */
package com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing;

import android.view.WindowManager;

public class ClearFlagRunnable implements Runnable {

    public final FadeInRunnable fadeIn;

    public ClearFlagRunnable(FadeInRunnable runnable) {
        this.fadeIn = runnable;
    }

    public void run() {
        fadeIn.fragmentShow.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

}
