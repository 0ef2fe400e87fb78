package com.brireza.mvsocial;

import android.graphics.Bitmap;

public final class BitmapUtils2 {
    /** The bytes the bitmap's pixels take in memory. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
