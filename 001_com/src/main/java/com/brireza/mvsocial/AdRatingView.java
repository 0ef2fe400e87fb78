package com.brireza.mvsocial;

import android.content.Context;
import android.widget.RatingBar;

/**
 * The star rating of an ad layout.
 */
public class AdRatingView extends RatingBar {
    public AdRatingView(Context context) {
        super(context, null, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
        setNumStars(5);
        setStepSize(0.5f);
    }
}
