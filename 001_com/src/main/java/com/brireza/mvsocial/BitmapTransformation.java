package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A transformation of bitmaps: a result that is the same bitmap keeps the given resource.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
    public final BitmapPool pool = new BitmapPool();

    @Override
    @SuppressWarnings("unchecked")
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap toTransform = resource.get();
        Bitmap transformed = transform(pool, toTransform, outWidth, outHeight);
        return transformed == toTransform ? resource : new BitmapDecoder.BitmapResource(transformed);
    }

    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
