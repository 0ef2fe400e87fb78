package com.brireza.mvsocial;

import android.util.Log;

/**
 * Logs an exception under the class and method where it was caught.
 */
public class DebugLog {
    public static void log(Class<?> type, String method, Throwable throwable) {
        Log.e(type.getSimpleName(), method, throwable);
    }
}
