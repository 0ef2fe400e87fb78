package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Starts image requests for one context: load(model) gives a request for the model as a
 * Drawable, to be shown with into(view).
 */
public class ImageRequestManager {
    public final ImageLoader loader;
    public final Context context;

    public ImageRequestManager(Context context) {
        this.context = context;
        this.loader = new ImageLoader(context, Bitmap.Config.ARGB_8888);
    }

    public ImageRequestBuilder newRequest() {
        return new ImageRequestBuilder(loader, this, Drawable.class, context);
    }

    public ImageRequestBuilder load(Object model) {
        ImageRequestBuilder builder = new ImageRequestBuilder(loader, this, Drawable.class, context);
        builder.model = model;
        builder.isModelSet = true;
        return builder;
    }
}
