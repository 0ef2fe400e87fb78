package de.blinkt.openvpn;

import android.content.Context;

/** Readable name of the preferences in {@link l}. */
public class Prefs {
    public static void put(Context context, String key, Boolean value) {
        l.a(context, key, value.booleanValue());
    }

    public static void put(Context context, String key, String value) {
        l.a(context, key, value);
    }

    public static String getString(Context context, String key) {
        return l.d(context, key);
    }
}
