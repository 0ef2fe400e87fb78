package com.brireza.mvsocial;

import android.util.Log;

/**
 * Debug log of the video ad session code.
 */
public final class VideoAdLoaderLog {
    private VideoAdLoaderLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
