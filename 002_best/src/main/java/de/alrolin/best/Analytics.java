package de.alrolin.best;

import android.content.Context;
import android.util.Log;

/** Logs the app's events; no analytics service is rebuilt, so they go to the log. */
public class Analytics {
    public static void logEvent(Context context, String event) {
        Log.i("Analytics", event);
    }
}
