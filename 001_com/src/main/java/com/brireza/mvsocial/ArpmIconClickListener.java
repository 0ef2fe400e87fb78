package com.brireza.mvsocial;

import android.view.View;
import android.widget.Toast;

import com.prilatec.sdk.arpm.ARPMActivity;

/**
 * Tells which ad network served the labelled ad.
 */
public class ArpmIconClickListener implements View.OnClickListener {
    public final ARPMActivity activity;

    public ArpmIconClickListener(ARPMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, activity.entry.currNetNm, Toast.LENGTH_SHORT).show();
    }
}
