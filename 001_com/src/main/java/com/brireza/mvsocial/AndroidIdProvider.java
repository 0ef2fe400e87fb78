package com.brireza.mvsocial;

import android.content.Context;
import android.provider.Settings;

/** The device's identity for ids made on it. */
public class AndroidIdProvider {
    public final Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }

    /** The Android id; empty when the device has none. */
    public String getId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
