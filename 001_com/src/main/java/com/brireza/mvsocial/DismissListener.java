package com.brireza.mvsocial;

import android.content.DialogInterface;

import com.brireza.mvsocial.Camera.RuntimeCameraPermissionActivity;

/**
 * The rationale dialog went away. Its buttons and cancel already decide the result, and after "Ok"
 * the activity waits for the system's answer, so a dismiss itself changes nothing.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    public final RuntimeCameraPermissionActivity activity;

    public DismissListener(RuntimeCameraPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
