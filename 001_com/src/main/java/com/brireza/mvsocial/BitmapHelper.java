package com.brireza.mvsocial;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Finds the bitmap tile of a progress bar's progress drawable, one star of a rating bar, so the
 * bar can size itself to it. bitmap stays null when the drawable holds no bitmap.
 */
public class BitmapHelper {
    public final ProgressBar view;
    public Bitmap bitmap;

    public BitmapHelper(ProgressBar view) {
        this.view = view;
    }

    public void init(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attributeSet,
                new int[]{android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        if (drawable instanceof LayerDrawable) {
            Drawable progress = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.progress);
            drawable = progress != null ? progress : drawable;
        }
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }
}
