package com.brireza.mvsocial;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the start of a session to analytics, with how often the app came back to the front.
 */
public class SessionReporter {
    public final Context context;

    public SessionReporter(Context context) {
        this.context = context;
    }

    public void report() {
        Bundle bundle = new Bundle();
        bundle.putInt("back_to_app_count", new AppPreferences(context).getInt("back_to_app_count", 0));
        FirebaseAnalytics.getInstance(context).a.zza("session_start", bundle);
    }
}
