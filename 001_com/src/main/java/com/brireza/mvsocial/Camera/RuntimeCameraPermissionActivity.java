/*
 * Requests runtime permissions for a fragment and reports back a single boolean.
 * startForPermissions packs the permission names into the "requested_permission" extra. onCreate
 * drops the permissions already granted, then finishes at once, asks the system directly, or first
 * shows a dialog whose listeners are given this activity. Results go through setResultAndFinish.
 */
package com.brireza.mvsocial.Camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.brireza.mvsocial.AlertController;
import com.brireza.mvsocial.AppAlertDialog;
import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.CancelListener;
import com.brireza.mvsocial.DismissListener;
import com.brireza.mvsocial.NegativeClickListener;
import com.brireza.mvsocial.PositiveClickListener;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RuntimeCameraPermissionActivity extends AppLaunchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> requestedPermissions = getIntent().getStringArrayListExtra("requested_permission");
        ArrayList<String> missingPermissions = new ArrayList<>(requestedPermissions.size());
        for (String p : requestedPermissions) {
            // 0 is PermissionChecker.PERMISSION_GRANTED, and any other result marks the permission
            // as missing.
            if (PermissionChecker.checkSelfPermission(this, p) == 0)
                continue;
            missingPermissions.add(p);
        }

        ArrayList<String> rationalPermissions = new ArrayList<>(missingPermissions.size());
        for (String perm: missingPermissions) {
            // shouldShowRequestPermissionRationale is true only for permissions the user denied
            // before without blocking further prompts, so an empty list sends the request straight
            // to the system.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm))
                rationalPermissions.add(perm);
        }
        if (rationalPermissions.isEmpty()) {
            // If nothing is missing, the activity finishes with success at once and shows no UI.
            if (missingPermissions.isEmpty())
                setResultAndFinish(true);
            else
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);
        } else {
            String rationalTest = getString(R.string.camera__request_write_storage_permission_text);
            for (int i=1;i<rationalPermissions.size();i++) {
                rationalTest = new StringBuilder()
                        .append(rationalTest)
                        .append(", ")
                        .append(rationalPermissions.get(i))
                        .toString();
            }

            // The positive listener gets every missing permission, not only the ones that need a
            // rationale.
            final String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);

            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
            builder.params.h = rationalTest;
            PositiveClickListener positiveListener = new PositiveClickListener(this, permissions);
            AlertController.b params = builder.params;
            params.i = "Ok";
            params.j = positiveListener;
            NegativeClickListener negativeListener = new NegativeClickListener(this);
            params.k = "Cancel";
            params.l = negativeListener;
            params.p = new CancelListener(this);
            params.q = new DismissListener(this);
            builder.create().show();
        }
    }

    public static void finishWithResult(RuntimeCameraPermissionActivity activity, boolean success) {
        activity.setResultAndFinish(success);
    }

    public static void requestRuntimePermissions(RuntimeCameraPermissionActivity activity, String[] requestedPermissions) {
        ActivityCompat.requestPermissions(activity, requestedPermissions, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        setVisible(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Both request paths in this class use code 1, so only that code is handled here and any
        // other code goes to the superclass.
        if (requestCode!=1) {
            super.onRequestPermissionsResult(requestCode, permissions, results);
            return;
        }

        boolean granted = results.length > 0;

        // Any non-zero result means denial. An empty results array counts as denial.
        for (int r: results) {
            if (r!=0) {
                granted = false;
                break;
            }
        }

        setResultAndFinish(granted);
    }

    public final void setResultAndFinish(boolean success) {
        Intent intent = new Intent();
        // The outcome travels as a boolean under the same key used for the request list, while the
        // result code is RESULT_OK either way, so callers must read the extra.
        intent.putExtra("requested_permission", success);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void startForPermissions(Fragment fragment, int requestCode, String permission, String... rest) {
        Intent intent = new Intent(fragment.getActivity(), RuntimeCameraPermissionActivity.class);
        // The first permission is a separate parameter, so at least one name is always sent, and
        // the list is sized for it plus the varargs.
        ArrayList<String> arrayList = new ArrayList<>(rest.length + 1);
        arrayList.add(permission);
        arrayList.addAll(Arrays.asList(rest));
        intent.putStringArrayListExtra("requested_permission", arrayList);
        fragment.startActivityForResult(intent, requestCode);
    }
}
