package com.brireza.mvsocial;

import com.fennera.sdk.InterstitialDialog;

import java.io.IOException;

/**
 * Hears the server's answer to a video interstitial's charge report; it is only logged.
 */
public class ChargeCallback implements HttpCallback {
    public final InterstitialDialog dialog;

    public ChargeCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        Logger.debug("charge " + dialog.chargeSeconds + "s : " + response.code);
    }

    @Override
    public void onFailure(HttpCall call, IOException error) {
        Logger.error("charge", error.toString());
    }
}
