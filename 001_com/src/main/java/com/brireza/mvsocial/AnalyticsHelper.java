package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen facts for laying out the screens, and the app's name.
 */
public class AnalyticsHelper {
    /** Screen width (x) and height (y) in pixels. */
    public final Point screenSize = new Point();

    public AnalyticsHelper(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenSize.set(metrics.widthPixels, metrics.heightPixels);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.labelRes == 0 ? String.valueOf(info.nonLocalizedLabel) : context.getString(info.labelRes);
    }

    /** The app's hashtag: its name without spaces, e.g. "MV Social" gives "MVSocial". */
    public static String getHashtag(Context context) {
        return getAppName(context).replace(" ", "");
    }

    /** Starts the analytics service for this screen's app. */
    public static void init(Context context) {
        FirebaseAnalytics.getInstance(context);
    }

    /** Reports that this screen is shown. */
    public static void trackScreen(Context context) {
        Bundle params = new Bundle();
        params.putString("screen_class", context.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).a.zza("screen_view", params);
    }

    /** Where the view sits inside the activity's content area, in pixels. */
    public static Point getViewPosition(View view, Activity activity) {
        int[] viewLocation = new int[2];
        int[] contentLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        activity.findViewById(android.R.id.content).getLocationInWindow(contentLocation);
        return new Point(viewLocation[0] - contentLocation[0], viewLocation[1] - contentLocation[1]);
    }
}
