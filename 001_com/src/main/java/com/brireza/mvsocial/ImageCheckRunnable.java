/*
 * Runs after ImageLoadCallback reports a loaded main image. When useBackground is on, the bitmap's
 * dominant colour either marks the image as broken, which hides the ad and reports "No Image", or
 * becomes the banner background and hides bg_img. It then reports the ad to BaconFilter in search
 * mode and shows the mark view.
 */
package com.brireza.mvsocial;

import android.graphics.drawable.BitmapDrawable;

public class ImageCheckRunnable implements Runnable {
    public final ImageLoadCallback callback;

    public ImageCheckRunnable(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // With useBackground off, or no drawable set, the colour check is skipped and only the
        // report and the mark steps run.
        if (this.callback.task.banner.useBackground && this.callback.task.banner.mainImage.getDrawable() != null) {
            // The cast assumes the loader set a BitmapDrawable; any other drawable type throws
            // here.
            int iDominantColor = AdViewUtils.dominantColor(((BitmapDrawable) this.callback.task.banner.mainImage.getDrawable()).getBitmap());
            // A pure white result is treated as a broken image.
            if (iDominantColor == 16777215) {
                Logger.debug("이미지 오류 : " + this.callback.task.title + ":" + ((String) this.callback.urls.get(this.callback.index)));
                this.callback.task.banner.adContainer.setVisibility(8);
                if (this.callback.task.banner.adListener != null) {
                    this.callback.task.banner.adListener.onCompleted(false, "No Image");
                    return;
                }
                return;
            }
            // imageView is the bg_img view from the render; the solid colour replaces it.
            if (this.callback.imageView != null) {
                this.callback.imageView.setVisibility(8);
            }
            this.callback.task.banner.setBackgroundColor(iDominantColor);
        }
        // Reached only when the image is not rejected, so a white image is not reported to
        // BaconFilter here.
        if (this.callback.task.searchMode) {
            new BaconFilter(this.callback.task.banner.context).report(this.callback.task.title, this.callback.task.siteUrl);
        }
        if (this.callback.task.banner.fenneraMark != null) {
            this.callback.task.banner.fenneraMark.setVisibility(0);
        }
    }
}
