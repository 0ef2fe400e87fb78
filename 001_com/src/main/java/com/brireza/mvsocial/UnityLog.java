/*
 * Writes messages under the Unity tag: priority 6 as an error, 5 as a warning, and any other
 * priority is dropped.
 */
package com.brireza.mvsocial;

import android.util.Log;

public final class UnityLog {

    public static void log(int priority, String message) {
        if (priority == 6) {
            Log.e("Unity", message);
        }

        if (priority == 5) {
            Log.w("Unity", message);
        }

    }
}
