package com.brireza.mvsocial;

import android.util.Log;

/**
 * Log lines of the Fennera ad code.
 */
public final class Logger {
    public static final String TAG = "Fennera";
    /** Whether exceptions are logged in full; off unless the app turns it on. */
    public static boolean verbose;
    public static boolean debug;

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(TAG, tag + " : " + message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
