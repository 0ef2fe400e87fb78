package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics: there is no analytics service here. Events given to the
 * measurement proxy {@code a} are written to the log and sent nowhere.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Proxy a = new Proxy();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Proxy {
        public void zza(String name, Bundle params) {
            Log.d("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
