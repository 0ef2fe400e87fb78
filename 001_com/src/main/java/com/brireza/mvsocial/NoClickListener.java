package com.brireza.mvsocial;

import android.view.View;

import com.brireza.mvsocial.HomeActivity.HomeActivity;

/**
 * "No" of the exit dialog: stays in the app.
 */
public class NoClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public NoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
