/*
 * Handles the result of loading a full-size bacon image into a hidden interstitial. A successful
 * load posts a BannerImageTask, which checks the image before the dialog is shown again. A failed
 * load, or a failure to post that task, reports "No Image" to the listener and dismisses the
 * dialog.
 */
package com.fennera.sdk;

import android.os.Handler;
import android.widget.ImageView;

import com.brireza.mvsocial.BaconFilter;
import com.brireza.mvsocial.ImageLoadListener;
import com.brireza.mvsocial.FenneraListener;

public class BannerImageCallback implements ImageLoadListener {

    public final InterstitialDialog dialog;

    public final ImageView imageView;

    public final String title;

    public final String siteUrl;

    public final boolean fromBacon;

    public BannerImageCallback(InterstitialDialog dialog, ImageView imageView, String title,
                               String siteUrl, boolean baconLoad) {
        // The title and site URL are kept only so they can be passed to BaconFilter.report later.
        this.dialog = dialog;
        this.imageView = imageView;
        this.title = title;
        this.siteUrl = siteUrl;
        this.fromBacon = baconLoad;
    }

    @Override
    public void onSuccess() {
        try {
            // The check runs in a posted task rather than inline, so it reads the view's drawable
            // on a later pass of the looper.
            new Handler().post(new BannerImageTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog.adListener != null) {
                ((FenneraListener) dialog.adListener).onLoad(false, "No Image");
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (dialog.adListener != null) {
            ((FenneraListener) dialog.adListener).onLoad(false, "No Image");
        }
        dialog.dismiss();

        // Only bacon-sourced ads are reported to BaconFilter when their image fails.
        if (fromBacon) {
            BaconFilter filter = new BaconFilter(dialog.context);
            filter.report(title, siteUrl);
        }
    }

}
