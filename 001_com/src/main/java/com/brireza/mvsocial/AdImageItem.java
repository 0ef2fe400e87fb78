package com.brireza.mvsocial;

import android.graphics.Bitmap;

/**
 * An ad image, with an optional second bitmap for its pressed or checked state.
 */
public class AdImageItem {
    public Bitmap normalBitmap;
    public Bitmap pressedBitmap;
}
