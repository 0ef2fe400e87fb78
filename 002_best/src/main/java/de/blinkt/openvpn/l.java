package de.blinkt.openvpn;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences (Prefs hands on to these). */
public class l {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static void a(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** A null value removes the key. */
    public static void a(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void a(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean a(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** 0 when absent. */
    public static long c(Context context, String key) {
        return prefs(context).getLong(key, 0);
    }

    /** null when absent. */
    public static String d(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
