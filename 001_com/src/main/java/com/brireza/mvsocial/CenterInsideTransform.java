/*
 * Scales bitmaps with a center-inside utility from the pool to the target size. The cache-key
 * bytes, equality and fixed hash all treat every instance as the same transformation.
 */
package com.brireza.mvsocial;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterInsideTransform extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update( ID_BYTES);
    }

    @Override
    public Bitmap transform( BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransform;
    }

    @Override
    public int hashCode() {
        // This constant hash agrees with equals, which counts any two instances as equal.
        return -670243078;
    }
}
