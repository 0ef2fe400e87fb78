/*
 * Hosts the camera screen by placing a single CameraFragment in the fragment container, with a
 * slide-up animation on entry and a slide-down animation on exit. The back button and
 * onCancelFinish both close the activity with the same exit animation, while onCancel only pops
 * the fragment back stack and leaves the activity open.
 */
package com.brireza.mvsocial.Camera;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.CameraFragment;
import com.melmerel.mvsocial.video.maker.R;

public class CameraActivity extends AppLaunchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_animation_up, R.anim.activity_animation_up1);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.activity_camera);

        // On recreation the fragment manager restores the existing fragment, so returning here
        // keeps a second CameraFragment from being added.
        if (savedInstanceState != null)
            return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new CameraFragment(), "CameraFragment");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

    public void onCancel(View view) {
        getSupportFragmentManager().popBackStack();
    }

    public void onCancelFinish(View view) {
        finish();
        overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

}
