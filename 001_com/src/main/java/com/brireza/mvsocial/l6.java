package com.brireza.mvsocial;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The app's short name for ActivityCompat's permission request; hands on to androidx.
 */
public class l6 {
    public static void o(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
