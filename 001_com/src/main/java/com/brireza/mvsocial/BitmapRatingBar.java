/*
 * Rating bar whose measured width follows a bitmap held by BitmapHelper, which is initialised from
 * the layout attributes during construction.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class BitmapRatingBar extends RatingBar {
    public final BitmapHelper bitmapHelper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        bitmapHelper = new BitmapHelper(this);
        bitmapHelper.init(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (bitmapHelper.bitmap != null) {
            // Requests the bitmap width times the star count (five 24 px stars ask for 120 px),
            // limited by the parent's spec. The height keeps the superclass measurement.
            setMeasuredDimension(View.resolveSizeAndState(bitmapHelper.bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
