/*
 * Completion listener for the main image in full-image layouts. On success it posts
 * ImageCheckRunnable to inspect the loaded bitmap; on error it hides the container and reports "No
 * Image", and in search mode it also reports the ad to BaconFilter. urls and index identify the
 * URL that was loaded, for logging.
 */
package com.brireza.mvsocial;

import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageLoadCallback implements ImageLoadListener {
    public final BannerRenderTask task;
    public final ImageView imageView;
    public final ArrayList urls;
    public final int index;

    public ImageLoadCallback(BannerRenderTask task, ImageView imageView, ArrayList arrayList, int i) {
        this.task = task;
        this.imageView = imageView;
        this.urls = arrayList;
        this.index = i;
    }

    @Override
    public void onSuccess() {
        try {
            // Posted so the colour check runs in a later message rather than inside the loader's
            // callback.
            new Handler().post(new ImageCheckRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.task.banner.adContainer.setVisibility(8);
            if (this.task.banner.adListener != null) {
                this.task.banner.adListener.onCompleted(false, "No Image");
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.task.banner.adContainer.setVisibility(8);
        if (this.task.banner.adListener != null) {
            this.task.banner.adListener.onCompleted(false, "No Image");
        }
        if (this.task.searchMode) {
            new BaconFilter(this.task.banner.context).report(this.task.title, this.task.siteUrl);
        }
    }
}
