package com.brireza.mvsocial;

import android.util.Log;

/**
 * Log of the app's ad code. The tag is the ad network's type key ("" for the ad list itself).
 */
public final class AdLog {
    public static final String TAG = "Bidmad";

    private AdLog() {
    }

    public static void log(String network, String message) {
        Log.i(TAG, network + " " + message);
    }

    public static void debug(String network, String message) {
        Log.d(TAG, network + " " + message);
    }

    public static void error(String network, String message) {
        Log.e(TAG, network + " " + message);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Logs the message begun in text, followed by the exception's own message.
     */
    public static void logError(Exception e, StringBuilder text, String network) {
        error(network, text.append(e.getMessage()).toString());
    }
}
