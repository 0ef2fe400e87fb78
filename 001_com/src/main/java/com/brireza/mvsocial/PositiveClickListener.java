package com.brireza.mvsocial;

import android.content.DialogInterface;

import com.brireza.mvsocial.Camera.RuntimeCameraPermissionActivity;

/** "Ok" of the permission rationale: asks the system for the missing permissions. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final RuntimeCameraPermissionActivity activity;
    public final String[] permissions;

    public PositiveClickListener(RuntimeCameraPermissionActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RuntimeCameraPermissionActivity.requestRuntimePermissions(activity, permissions);
    }
}
