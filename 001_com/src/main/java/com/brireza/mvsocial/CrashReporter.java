package com.brireza.mvsocial;

import android.util.Log;

/** The crash reporter's log: info and above always, lower levels when the tag is loggable. */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter("FirebaseCrashlytics");
    public static final CrashReporter logger = instance;

    public final String tag;

    public CrashReporter(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return level >= Log.INFO || Log.isLoggable(tag, level);
    }

    public void warn(String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
