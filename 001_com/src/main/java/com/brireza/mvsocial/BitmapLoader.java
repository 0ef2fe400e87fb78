package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads the app's drawables as bitmaps; the application gives it its context when it starts. */
public class BitmapLoader {

    public static Context context;

    /** The drawable resId decoded at full size, or null when it isn't a bitmap. */
    public static Bitmap loadDrawable(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
