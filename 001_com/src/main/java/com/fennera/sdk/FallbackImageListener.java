/*
 * Receives the product image load started in sr_type and retries it if no bitmap arrives. A
 * delivered bitmap sets the dialog's shared isLoadImage flag and fills the view. When loading
 * starts, a FallbackImageTask is scheduled; on error the URL is loaded again straight into the
 * view, bypassing the memory cache.
 */
package com.fennera.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.brireza.mvsocial.ImageRequest.ImageLoadCallback;
import com.brireza.mvsocial.ImageLoader;
import com.brireza.mvsocial.ImageRequest;

public class FallbackImageListener implements ImageLoadCallback {

    public final InterstitialDialog dialog;

    public final ImageView imageView;

    public final String imageUrl;

    public FallbackImageListener(InterstitialDialog dialog, ImageView imageView, String imageUrl) {
        this.dialog = dialog;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoaded(Bitmap bitmap, ImageLoader.Result result) {
        // Setting isLoadImage first tells any pending retry task that a bitmap has already
        // arrived.
        dialog.isLoadImage = true;
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onPrepare(Drawable drawable) {
        // After 500 ms the task reloads the image only if isLoadImage is still false.
        new Handler().postDelayed(new FallbackImageTask(this), 500);
    }

    @Override
    public void onError(Exception e, Drawable drawable) {
        ImageRequest load = dialog.imageLoader.load(imageUrl);
        // skipMemory forces a fresh load instead of reusing a memory-cached copy.
        load.skipMemory = true;
        load.fit();
        load.intoWithCallback(imageView, null);
    }
}
