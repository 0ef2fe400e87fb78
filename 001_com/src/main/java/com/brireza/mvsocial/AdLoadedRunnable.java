package com.brireza.mvsocial;

/**
 * Tells the loader's listener, on the loader's handler, that its ad is ready.
 */
public class AdLoadedRunnable implements Runnable {
    public final AdResponseCallback callback;

    public AdLoadedRunnable(AdResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        VideoAdLoader loader = callback.adLoader;
        if (loader.listener != null) {
            loader.listener.onAdLoaded();
        }
    }
}
