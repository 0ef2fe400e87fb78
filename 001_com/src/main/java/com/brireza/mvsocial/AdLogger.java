package com.brireza.mvsocial;

import android.util.Log;

/**
 * The YouAPPi SDK's logger. Its remote log goes to the device log here; nothing is sent.
 */
public class AdLogger {
    /** Logs message under tag at an android.util.Log priority (3 debug, 6 error). */
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
