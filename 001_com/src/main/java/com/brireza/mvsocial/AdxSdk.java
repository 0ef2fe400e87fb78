package com.brireza.mvsocial;

import android.content.Context;

/**
 * The app's copy of the Adx SDK's start: it keeps the app code it was started with.
 */
public class AdxSdk {
    public static final AdxSdk instance = new AdxSdk();

    public boolean initialized;
    public String appCode;

    public void init(Context context, String appCode) {
        this.appCode = appCode;
        initialized = true;
    }
}
