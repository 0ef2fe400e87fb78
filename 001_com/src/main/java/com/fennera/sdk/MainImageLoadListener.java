/*
 * Follows the product image load started by MainImageCallback. A delivered bitmap sets isLoadImage
 * and fills the view. The start of loading schedules a MainImageRetryTask 500 ms later, and an
 * error reloads the URL directly, bypassing the memory cache.
 */
package com.fennera.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.brireza.mvsocial.ImageRequest.ImageLoadCallback;
import com.brireza.mvsocial.ImageLoader;
import com.brireza.mvsocial.ImageRequest;

/**
 * Target for the main product image.
 */
public class MainImageLoadListener implements ImageLoadCallback {

    public final MainImageCallback callback;

    public MainImageLoadListener(MainImageCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onLoaded(Bitmap bitmap, ImageLoader.Result result) {
        // Setting the flag cancels the pending retry and the one in FallbackImageTask.
        callback.dialog.isLoadImage = true;
        callback.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onPrepare(Drawable drawable) {
        // The retry reloads only if no bitmap has arrived after 500 ms.
        new Handler().postDelayed(new MainImageRetryTask(this), 500);
    }

    @Override
    public void onError(Exception e, Drawable drawable) {
        ImageRequest load = callback.dialog.imageLoader.load(callback.imageUrl);
        load.skipMemory = true;
        load.fit();
        load.intoWithCallback(callback.imageView, null);
    }
}
