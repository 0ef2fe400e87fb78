package com.brireza.mvsocial;

import android.graphics.Bitmap;

/**
 * Hands out the bitmaps that transformations draw into. It keeps none back, so each get makes a
 * new bitmap.
 */
public class BitmapPool {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }
}
