package com.brireza.mvsocial;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Writes a module's message to the log at the given level (Log.VERBOSE = 2 ... Log.ERROR = 6)
 * and, when asked and an app context is set, shows it as a toast.
 */
public final class Toaster {
    public static Context context;

    private Toaster() {
    }

    public static void show(int module, int level, String message, boolean toast) {
        Log.println(level, "Module" + module, message);
        if (toast && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
