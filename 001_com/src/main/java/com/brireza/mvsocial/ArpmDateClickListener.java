package com.brireza.mvsocial;

import android.view.View;
import android.widget.Toast;

import com.prilatec.sdk.arpm.ARPMActivity;

/**
 * Tells the whole period the ARPM figures cover.
 */
public class ArpmDateClickListener implements View.OnClickListener {
    public final ARPMActivity activity;

    public ArpmDateClickListener(ARPMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, activity.entry.adSubType, Toast.LENGTH_SHORT).show();
    }
}
