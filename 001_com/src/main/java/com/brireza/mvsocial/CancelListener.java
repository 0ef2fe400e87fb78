package com.brireza.mvsocial;

import android.content.DialogInterface;

import com.brireza.mvsocial.Camera.RuntimeCameraPermissionActivity;

/** Back on the permission rationale: returns that the permissions were not granted. */
public class CancelListener implements DialogInterface.OnCancelListener {
    public final RuntimeCameraPermissionActivity activity;

    public CancelListener(RuntimeCameraPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RuntimeCameraPermissionActivity.finishWithResult(activity, false);
    }
}
