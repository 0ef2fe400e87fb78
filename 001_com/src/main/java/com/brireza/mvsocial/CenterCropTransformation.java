/*
 * Glide bitmap transformation that center-crops a bitmap to the requested width and height,
 * drawing bitmaps from the pool, and marks its disk cache entries with a fixed byte string.
 */
package com.brireza.mvsocial;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the constant bytes go into the digest, so every instance yields the same cache key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object other) {
        // All instances compare equal, and hashCode returns one constant to match, so caches treat
        // any two as the same transformation.
        return other instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
