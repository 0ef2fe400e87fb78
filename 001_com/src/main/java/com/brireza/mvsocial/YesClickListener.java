package com.brireza.mvsocial;

import android.view.View;

import com.brireza.mvsocial.HomeActivity.HomeActivity;

/**
 * "Yes" of the exit dialog: leaves the app.
 */
public class YesClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public YesClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
