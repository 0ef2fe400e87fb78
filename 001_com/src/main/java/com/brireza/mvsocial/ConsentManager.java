package com.brireza.mvsocial;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's ad-consent answer as stored on this device: whether consent was given, and whether
 * the consent rules apply to this user at all.
 */
public class ConsentManager {
    public enum UseState {
        USE, UNUSE, UNKNOWN
    }

    public static final String PREFS = "bidmad_consent";

    public final SharedPreferences prefs;

    public ConsentManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean hasConsent() {
        return prefs.getBoolean("consent", false);
    }

    public UseState getUseState() {
        return UseState.valueOf(prefs.getString("use_state", UseState.UNKNOWN.name()));
    }
}
