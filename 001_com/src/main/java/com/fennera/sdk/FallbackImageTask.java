/*
 * Runs 500 ms after a product image load starts and reloads the image only if no bitmap has
 * arrived yet. The reload skips the memory cache and fits the image to the view.
 */
package com.fennera.sdk;

import com.brireza.mvsocial.ImageRequest;

public class FallbackImageTask implements Runnable {

    public final FallbackImageListener listener;

    public FallbackImageTask(FallbackImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        InterstitialDialog dialog = listener.dialog;
        // isLoadImage is shared with the other main-image loaders, so a bitmap from any of them
        // cancels this retry.
        if (!dialog.isLoadImage) {
            ImageRequest load = dialog.imageLoader.load(listener.imageUrl);
            load.skipMemory = true;
            load.fit();
            load.intoWithCallback(listener.imageView, null);
        }
    }
}
