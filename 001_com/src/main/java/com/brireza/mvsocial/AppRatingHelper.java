package com.brireza.mvsocial;

import android.app.Activity;

/**
 * Decides when a screen asks for a rating: the screen reads the return count and the time since
 * the app was last closed into this helper, and RatingPromptRunnable shows ratingDialog.
 */
public class AppRatingHelper {

    public Activity activity;
    public AppPreferences preferenceStore;
    public RateDialog ratingDialog;
    public int backToAppCount;
    public long timeSinceLastClose;

    public AppRatingHelper(Activity activity) {
        this.activity = activity;
        preferenceStore = new AppPreferences(activity);
        ratingDialog = new RateDialog(activity);
    }
}
