/*
 * Reloads the product image 500 ms after its load began, but only while isLoadImage is still
 * false. The reload skips the memory cache and fits the image to the view.
 */
package com.fennera.sdk;

import com.brireza.mvsocial.ImageRequest;

public class MainImageRetryTask implements Runnable {

    public final MainImageLoadListener listener;

    public MainImageRetryTask(MainImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MainImageCallback callback = listener.callback;
        InterstitialDialog dialog = callback.dialog;

        // A bitmap from either main-image loader sets the flag and makes this a no-op.
        if (!dialog.isLoadImage) {
            ImageRequest load = dialog.imageLoader.load(callback.imageUrl);
            load.skipMemory = true;
            load.fit();
            load.intoWithCallback(listener.callback.imageView, null);
        }
    }
}
