package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One image request, put into an ImageView: a file path decoded at about the size of its options,
 * a drawable resource id, a Drawable or a Bitmap. A file that can't be decoded leaves the view
 * empty.
 */
public class ImageRequestBuilder {
    public final ImageLoader loader;
    public final ImageRequestManager manager;
    public final Class<?> resourceClass;
    public final Context context;
    public Object model;
    public boolean isModelSet;
    public BaseResizeOptions<?> options;

    public ImageRequestBuilder(ImageLoader loader, ImageRequestManager manager, Class<?> resourceClass, Context context) {
        this.loader = loader;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public ImageRequestBuilder apply(BaseResizeOptions<?> options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        if (isModelSet && model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (isModelSet && model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (isModelSet && model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else {
            view.setImageBitmap(isModelSet && model instanceof String ? decode((String) model) : null);
        }
    }

    public final Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // The largest power of two that keeps both sides at least the requested size.
        if (options != null && options.width > 0 && options.height > 0) {
            while (bounds.outWidth / (decode.inSampleSize * 2) >= options.width
                    && bounds.outHeight / (decode.inSampleSize * 2) >= options.height) {
                decode.inSampleSize *= 2;
            }
        }
        return BitmapFactory.decodeFile(path, decode);
    }
}
