package com.brireza.mvsocial;

import android.content.SharedPreferences;

import java.util.Set;

public final class StatsPrefs {
    /** Stores the set under the key, through the given editor or, when it is null, an own one applied at once. */
    public static void save(String key, Set<String> values, SharedPreferences prefs, SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.putStringSet(key, values);
        } else {
            prefs.edit().putStringSet(key, values).apply();
        }
    }
}
