package com.brireza.mvsocial;

import android.util.Log;

/**
 * Soft checks of the ad code: a failed check is logged and reported to the caller, not thrown.
 */
public final class Checks {

    public static boolean check(boolean condition, String message) {
        if (!condition) {
            Log.w("Checks", message);
        }
        return condition;
    }
}
