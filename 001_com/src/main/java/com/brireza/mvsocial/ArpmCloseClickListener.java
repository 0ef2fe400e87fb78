package com.brireza.mvsocial;

import android.view.View;

import com.prilatec.sdk.arpm.ARPMActivity;

/**
 * Closes the ARPM screen.
 */
public class ArpmCloseClickListener implements View.OnClickListener {
    public final ARPMActivity activity;

    public ArpmCloseClickListener(ARPMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
