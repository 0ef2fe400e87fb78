package de.alrolin.best;

import android.content.Context;

/** Other name of {@link Analytics}. */
public class EventLogger {
    public static void log(Context context, String event) {
        Analytics.logEvent(context, event);
    }
}
