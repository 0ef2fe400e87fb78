package com.melmerel.mvsocial.video.maker.kali;

import android.app.Activity;
import android.util.Log;

/**
 * Follows an interstitial from display to close for the activity it covers.
 */
public class SessionHelper {
    /** The ad is on screen: the loaded ad is used up. */
    public static void dismiss(Activity activity) {
        PrefStore.put(activity.getApplicationContext(), PrefKeys.adLoadedKey, false);
    }

    /** The ad was closed: the activity goes on. */
    public static void clearAndRestart(Activity activity) {
        PrefStore.proceed(activity);
    }

    /** The ad failed to load: nothing is loaded, and the activity goes on. */
    public static void dismissWithFlag(Activity activity, boolean failed) {
        if (failed) {
            PrefStore.put(activity.getApplicationContext(), PrefKeys.adLoadedKey, false);
        }
        PrefStore.proceed(activity);
    }

    /** The ad was tapped and opens the advertiser's page; the activity goes on once it closes. */
    public static void onPromptShown(Activity activity) {
        Log.d("SessionHelper", "interstitial clicked on " + activity.getClass().getSimpleName());
    }
}
