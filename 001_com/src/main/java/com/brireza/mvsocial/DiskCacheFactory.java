package com.brireza.mvsocial;

import android.content.Context;

import java.io.File;

/**
 * Names a disk cache's folder: the given name inside the app's cache folder.
 */
public class DiskCacheFactory {
    public final Context context;
    public final String name;

    public DiskCacheFactory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public File getCacheDirectory() {
        return new File(context.getCacheDir(), name);
    }
}
