/*
 * Decides whether a loaded full-size bacon image is good enough to show. The image view's bitmap
 * is tested for a white dominant colour. A white image dismisses the dialog with "No Image"; any
 * other image re-shows it through superShow and reports the title and site to BaconFilter.
 */
package com.fennera.sdk;

import android.graphics.drawable.BitmapDrawable;

import com.brireza.mvsocial.AdViewUtils;
import com.brireza.mvsocial.BaconFilter;
import com.brireza.mvsocial.FenneraListener;

public class BannerImageTask implements Runnable {

    public final BannerImageCallback callback;

    public BannerImageTask(BannerImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no drawable the colour test is skipped and the dialog is shown anyway.
        if (callback.imageView.getDrawable() != null) {
            BitmapDrawable drawable = (BitmapDrawable) callback.imageView.getDrawable();
            // 0xFFFFFF is white in RGB; an ad whose dominant colour is plain white is treated as
            // having no picture.
            if (AdViewUtils.dominantColor(drawable.getBitmap()) == 0xFFFFFF) {

                if (callback.dialog.adListener != null) {
                    ((FenneraListener) callback.dialog.adListener).onLoad(false, "No Image");
                }

                callback.dialog.dismiss();
                return;
            }

        }
        // superShow calls Dialog.show directly, so the ad-source choice in InterstitialDialog.show
        // is not run again.
        callback.dialog.superShow();

        BaconFilter filter = new BaconFilter(callback.dialog.context);
        filter.report(callback.title, callback.siteUrl);
    }
}
