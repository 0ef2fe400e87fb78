package com.brireza.mvsocial;

import android.content.Context;

/**
 * The Fennera ad code's settings for this app, made on first use.
 */
public class AdLoaderConfig {
    private static AdLoaderConfig instance;
    public final Context context;

    public AdLoaderConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdLoaderConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoaderConfig(context);
        }
        return instance;
    }
}
