package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Loads the Fennera ads' images (from a URL or a drawable) into image views, off the main thread.
 */
public class ImageLoader {
    /** Where an image came from. */
    public enum Result {
        MEMORY,
        DISK,
        NETWORK
    }

    public final Context context;
    public final Bitmap.Config bitmapConfig;

    public ImageLoader(Context context, Bitmap.Config bitmapConfig) {
        this.context = context.getApplicationContext();
        this.bitmapConfig = bitmapConfig;
    }

    /** Requests shown with into(view), for the app's own images. */
    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(context);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, url, 0);
    }

    public ImageRequest loadResource(int resId) {
        return new ImageRequest(this, null, resId);
    }

    public static class Builder {
        public final Context context;
        public Bitmap.Config bitmapConfig;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfig(Bitmap.Config config) {
            this.bitmapConfig = config;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(context, bitmapConfig);
        }
    }
}
