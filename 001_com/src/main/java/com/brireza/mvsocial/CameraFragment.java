package com.brireza.mvsocial;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.brireza.mvsocial.Camera.RuntimeCameraPermissionActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * STAND-IN for the camera device (README, "Stand-ins"): no preview and no sensor. "Capture" asks
 * RuntimeCameraPermissionActivity for the camera and storage permissions; once granted it saves a
 * plain grey 1200 x 900 JPEG in the app's cache and returns its file as the result's data, the way
 * CameraActivity's caller reads a shot. "Cancel" or a refusal returns RESULT_CANCELED.
 */
public class CameraFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.DKGRAY);
        Button capture = new Button(inflater.getContext());
        capture.setText("Capture");
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RuntimeCameraPermissionActivity.startForPermissions(CameraFragment.this, 1,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        root.addView(capture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        Button cancel = new Button(inflater.getContext());
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });
        root.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getBooleanExtra("requested_permission", false)) {
            capture();
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    public void capture() {
        Activity activity = getActivity();
        try {
            File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            Bitmap shot = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
            shot.eraseColor(Color.GRAY);
            FileOutputStream out = new FileOutputStream(file);
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            shot.recycle();
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
