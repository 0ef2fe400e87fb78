package com.brireza.mvsocial;

import android.content.Context;

/**
 * Storage of the MRAID presenter: the app's files folder, where stored pictures go.
 */
public class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
