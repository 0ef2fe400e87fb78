package com.brireza.mvsocial;

import android.util.Log;

/** The ad SDK's debug log. */
public final class AdDebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
