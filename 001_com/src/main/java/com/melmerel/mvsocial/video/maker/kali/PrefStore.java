package com.melmerel.mvsocial.video.maker.kali;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The kali settings file, and the state of its interstitial flow. The key decoders decode
 * nothing: the keys given in the code stay as they are written.
 */
public class PrefStore {
    /** True from init() until the activity proceeds: an interstitial is loading or showing. */
    public static boolean adInProgress = false;

    public static String decodeKey(String key) {
        return key;
    }

    public static String decryptKey(String key) {
        return key;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("kali", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** An interstitial starts loading. */
    public static void init() {
        adInProgress = true;
    }

    /** The interstitial flow is over (or never ran); the activity goes on. */
    public static void proceed(Activity activity) {
        adInProgress = false;
    }
}
