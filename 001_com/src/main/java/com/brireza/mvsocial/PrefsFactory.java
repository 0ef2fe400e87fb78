package com.brireza.mvsocial;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The TNK ad code's preferences.
 */
public class PrefsFactory {
    private static PrefsFactory instance;
    public final Context context;

    public PrefsFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PrefsFactory getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsFactory(context);
        }
        return instance;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("tnkad_prefs", Context.MODE_PRIVATE);
    }
}
