package com.brireza.mvsocial;

/** Shows the rating dialog, unless its screen has gone or it is already up. */
public class RatingPromptRunnable implements Runnable {

    public final AppRatingHelper helper;

    public RatingPromptRunnable(AppRatingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (!helper.activity.isFinishing() && !helper.ratingDialog.isShowing()) {
            helper.ratingDialog.show();
        }
    }
}
