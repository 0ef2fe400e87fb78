package com.brireza.mvsocial;

import android.view.View;
import android.widget.Toast;

import com.prilatec.sdk.arpm.ARPMActivity;

/**
 * Shows an admin the id of the ad area.
 */
public class ArpmZoneIdClickListener implements View.OnClickListener {
    public final ARPMActivity activity;

    public ArpmZoneIdClickListener(ARPMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, activity.entryName, Toast.LENGTH_SHORT).show();
    }
}
