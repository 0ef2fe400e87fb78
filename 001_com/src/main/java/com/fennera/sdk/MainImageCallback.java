/*
 * Starts the sharp product image once its blurred backdrop is in place. A successful backdrop load
 * clears isLoadImage and loads the image through MainImageLoadListener. A failed one loads the
 * image straight into the view, skipping the memory cache.
 */
package com.fennera.sdk;

import android.widget.ImageView;

import com.brireza.mvsocial.ImageLoadListener;
import com.brireza.mvsocial.ImageRequest;

public class MainImageCallback implements ImageLoadListener {

    public final InterstitialDialog dialog;

    public final ImageView imageView;

    public final String imageUrl;

    public MainImageCallback(InterstitialDialog dialog, ImageView imageView, String imageUrl) {
        this.dialog = dialog;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess() {
        // Cleared first so the 500 ms retry scheduled by the listener fires unless a bitmap
        // arrives in time.
        dialog.isLoadImage = false;

        MainImageLoadListener listener = new MainImageLoadListener(MainImageCallback.this);
        dialog.imageLoader.load(imageUrl).listen(listener);
    }

    @Override
    public void onError(Throwable throwable) {
        ImageRequest loadOnly = dialog.imageLoader.load(imageUrl);
        loadOnly.skipMemory = true;
        loadOnly.fit();
        loadOnly.intoWithCallback(imageView, null);
    }
}
