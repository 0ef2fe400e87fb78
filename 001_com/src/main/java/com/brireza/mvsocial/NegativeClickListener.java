package com.brireza.mvsocial;

import android.content.DialogInterface;

import com.brireza.mvsocial.Camera.RuntimeCameraPermissionActivity;

/** "Cancel" of the permission rationale: returns that the permissions were not granted. */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final RuntimeCameraPermissionActivity activity;

    public NegativeClickListener(RuntimeCameraPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RuntimeCameraPermissionActivity.finishWithResult(activity, false);
    }
}
