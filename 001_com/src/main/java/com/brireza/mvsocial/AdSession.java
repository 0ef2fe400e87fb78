package com.brireza.mvsocial;

import android.content.Context;

/**
 * The Fennera SDK's session: the app code it was started with.
 */
public class AdSession {
    public final Context context;
    public final String appCode;

    public AdSession(Context context, String appCode) {
        this.context = context.getApplicationContext();
        this.appCode = appCode;
    }
}
