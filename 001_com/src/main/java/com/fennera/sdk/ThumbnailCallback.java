/*
 * Handles the blurred copy loaded in default_type for images at index 2 or above. Once the copy
 * loads, the same URL is loaded again for the main view through ThumbnailLoadListener. If the copy
 * fails, the main view is widened and the image is loaded into it directly.
 */
package com.fennera.sdk;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brireza.mvsocial.ImageLoadListener;
import com.brireza.mvsocial.ImageRequest;

/**
 * Callback class for loading thumbnail image in interstitial dialog.
 */
public class ThumbnailCallback implements ImageLoadListener {

    public final InterstitialDialog dialog;

    /**
     * images and index are the candidate list and the position picked by default_type.
     */
    public final String[] images;

    public final int index;

    public final boolean fromBacon;

    public final ImageView imageView;

    public final String title;

    public final String siteUrl;

    public ThumbnailCallback(InterstitialDialog dialog, String[] images, int index,
                             boolean formBacon, ImageView imageView, String title, String siteUrl) {
        this.dialog = dialog;
        this.images = images;
        this.index = index;
        this.fromBacon = formBacon;
        this.imageView = imageView;
        this.title = title;
        this.siteUrl = siteUrl;
    }

    @Override
    public void onSuccess() {
        // The sharp load reuses the dialog's loader, so showAd must already have built it.
        dialog.imageLoader.load(images[index]).listen(new ThumbnailLoadListener(ThumbnailCallback.this));
    }

    @Override
    public void onError(Throwable throwable) {
        // The main image view is widened to fill its parent before the direct load.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(param);

        ImageRequest load = dialog.imageLoader.load(images[index]);
        // skipMemory forces a fresh load rather than a memory-cached copy.
        load.skipMemory = true;
        load.fit();
        load.intoWithCallback(imageView, null);
    }

}
