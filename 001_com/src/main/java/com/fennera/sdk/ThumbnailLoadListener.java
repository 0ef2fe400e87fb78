/*
 * Delivers the sharp thumbnail image to the main view and settles bacon ads. For bacon data it
 * first checks the view's current drawable. A white dominant colour dismisses the dialog with "No
 * Image"; otherwise the hidden dialog is shown again through superShow before the bitmap is set.
 * Server ads just get the bitmap. An exception in this path, or a load error, reports "No Image"
 * and dismisses. Load errors also report bacon sites to BaconFilter.
 */
package com.fennera.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brireza.mvsocial.AdViewUtils;
import com.brireza.mvsocial.BaconFilter;
import com.brireza.mvsocial.ImageRequest.ImageLoadCallback;
import com.brireza.mvsocial.ImageLoader;
import com.brireza.mvsocial.FenneraListener;

/**
 * Target that puts the loaded image into the main image view.
 */
public class ThumbnailLoadListener implements ImageLoadCallback {

    public final ThumbnailCallback callback;

    public ThumbnailLoadListener(ThumbnailCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onLoaded(Bitmap bitmap, ImageLoader.Result result) {
        try {
            if (callback.fromBacon) {
                // The drawable checked is what the view already holds from the earlier direct load
                // in default_type, not the new bitmap.
                if (callback.imageView.getDrawable() != null) {
                    BitmapDrawable drawable = (BitmapDrawable) callback.imageView.getDrawable();
                    // 0xFFFFFF is white in RGB; a mostly white picture counts as no image.
                    if (AdViewUtils.dominantColor(drawable.getBitmap()) == 0xFFFFFF) {

                        if (callback.dialog.adListener != null) {
                            ((FenneraListener) callback.dialog.adListener).onLoad(false, "No Image");
                        }
                        callback.dialog.dismiss();
                        return;
                    }
                }

                // superShow bypasses the ad-source choice in show(), so the dialog hidden by
                // default_type simply reappears.
                callback.dialog.superShow();
                callback.imageView.setImageBitmap(bitmap);
            } else {
                callback.imageView.setImageBitmap(bitmap);
            }

        } catch (Exception e) {
            // Failures here, such as a drawable that is not a BitmapDrawable, are treated like a
            // missing image.
            e.printStackTrace();

            if (callback.dialog.adListener != null) {
                ((FenneraListener) callback.dialog.adListener).onLoad(false, "No Image");
            }
            callback.dialog.dismiss();
        }
    }

    @Override
    public void onPrepare(Drawable drawable) {
    }

    @Override
    public void onError(Exception e, Drawable drawable) {
        if (callback.dialog.adListener != null) {
            ((FenneraListener) callback.dialog.adListener).onLoad(false, "No Image");
        }

        // Only bacon ads are reported to BaconFilter on a load error.
        if (callback.fromBacon) {
            BaconFilter filter = new BaconFilter(callback.dialog.context);
            filter.report(callback.title, callback.siteUrl);
        }

        callback.dialog.dismiss();
    }
}
