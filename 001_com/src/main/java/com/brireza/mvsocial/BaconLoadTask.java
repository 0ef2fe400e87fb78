package com.brireza.mvsocial;

import com.fennera.sdk.InterstitialDialog;

import org.json.JSONObject;

/**
 * Shows one bacon ad in the interstitial.
 */
public class BaconLoadTask implements Runnable {
    public final InterstitialDialog dialog;
    public final String data;

    public BaconLoadTask(InterstitialDialog dialog, String data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            dialog.showAd(new JSONObject(data), true);
        } catch (Exception e) {
            Logger.error("bacon ad", e.toString());
            if (dialog.adListener != null) {
                ((FenneraListener) dialog.adListener).onLoad(false, "No fill");
            }
        }
    }
}
