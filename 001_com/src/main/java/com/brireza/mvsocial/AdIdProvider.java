package com.brireza.mvsocial;

import android.content.Context;

/**
 * The device's advertising id. It comes from Google Play services' ad service, which this app
 * has no connection to, so there is none: the id is empty, as when a lookup fails.
 */
public final class AdIdProvider {
    private AdIdProvider() {
    }

    public static String getAdId(Context context) {
        return "";
    }
}
