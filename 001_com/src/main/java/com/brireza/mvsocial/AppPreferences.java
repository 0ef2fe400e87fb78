package com.brireza.mvsocial;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file "AppPreferences". Callers reach the same SharedPreferences as prefs,
 * preferences or sharedPreferences; every put commits at once.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        preferences = sharedPreferences;
        editor = sharedPreferences.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }
}
