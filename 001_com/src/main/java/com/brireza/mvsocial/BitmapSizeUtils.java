package com.brireza.mvsocial;

import android.graphics.Bitmap;

public final class BitmapSizeUtils {
    /** The bytes the bitmap's pixels take in memory. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
