package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An ad image fetched from its URL through the ad image cache; the bitmap stays null when it
 * can't be had. The fetch blocks, so it is made off the main thread.
 */
public class AdImageResource extends AdImageItem {
    public final String url;
    public final Bitmap bitmap;

    public AdImageResource(Context context, String url) {
        this.url = url;
        this.bitmap = AdViewUtils.loadCachedBitmap(context, url);
        this.normalBitmap = bitmap;
    }
}
