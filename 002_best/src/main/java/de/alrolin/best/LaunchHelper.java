package de.alrolin.best;

import android.app.Activity;

/** Runs at each launch of the app: logs it. */
public class LaunchHelper {
    public static void onLaunch(Activity activity) {
        Analytics.logEvent(activity.getApplicationContext(), "app_launch");
    }
}
