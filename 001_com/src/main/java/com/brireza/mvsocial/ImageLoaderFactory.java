package com.brireza.mvsocial;

import android.content.Context;

/**
 * Entry point of the app's image requests: with(context) gives the request manager of that
 * context.
 */
public class ImageLoaderFactory {
    public static ImageRequestManager with(Context context) {
        return ImageLoader.with(context);
    }
}
