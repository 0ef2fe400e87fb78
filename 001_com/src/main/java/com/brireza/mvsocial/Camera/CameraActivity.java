package com.brireza.mvsocial.Camera;

import android.os.Bundle;
import android.view.View;

import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.BackStackRecord;
import com.brireza.mvsocial.CameraFragment;
import com.brireza.mvsocial.FragmentManagerImpl;
import com.brireza.mvsocial.FragmentTransaction;
import com.melmerel.mvsocial.video.maker.R;

/**
 * Hosts CameraFragment in fragment_container. Back closes the whole activity with the downward
 * animation instead of popping fragments.
 */
public class CameraActivity extends AppLaunchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_animation_up, R.anim.activity_animation_up1);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.activity_camera);

        // A recreated instance returns here, so fragment_container is filled only on the first
        // creation and never holds a second CameraFragment.
        if (savedInstanceState != null)
            return;

        FragmentManagerImpl manager = (FragmentManagerImpl) getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackRecord(manager);
        transaction.doOperation(R.id.fragment_container, new CameraFragment(), "CameraFragment", 2);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish() so this exit animation replaces the default one.
        overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

    public void onCancel(View view) {
        FragmentManagerImpl manager = (FragmentManagerImpl) getSupportFragmentManager();
        FragmentManagerImpl.PopState popState = manager.new PopState(null, -1, 0);
        manager.execPopState(popState, false);
    }

    /**
     * Unlike onCancel, this closes the activity, using the same animation as back.
     */
    public void onCancelFinish(View view) {
        finish();
        overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

}
