/*
 * Transformation that hands back the given resource unchanged and adds nothing to the disk cache
 * key; IDENTITY is one shared instance.
 */
package com.brireza.mvsocial;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform<T> implements Transformation<T> {
    public static final Transformation<?> IDENTITY = new IdentityTransform<>();

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
