package com.brireza.mvsocial;

import android.content.Context;

/**
 * Changes a decoded resource for the size it is shown at; as a key it tells results apart in the
 * disk cache.
 */
public interface Transformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
