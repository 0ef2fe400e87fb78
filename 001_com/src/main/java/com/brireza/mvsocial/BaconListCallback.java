package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennera.sdk.InterstitialDialog;

import java.io.IOException;

/**
 * Saves the downloaded bacon list for the interstitial, then picks an ad from it and shows it.
 */
public class BaconListCallback implements HttpCallback {
    public final InterstitialDialog dialog;

    public BaconListCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        String list = response.isSuccessful() && response.body != null ? response.body.string() : "";
        if (!TextUtils.isEmpty(list)) {
            AppUtils.putString(dialog.context, "Key.BACON_URL_LIST_DATA", list);
            AppUtils.putLong(dialog.context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME", System.currentTimeMillis());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String data = AdViewUtils.loadBaconAd(dialog.context);
                if (TextUtils.isEmpty(data)) {
                    fail("wrong bacon Unit or No fill");
                } else {
                    new BaconLoadTask(dialog, data).run();
                }
            }
        });
    }

    @Override
    public void onFailure(HttpCall call, IOException error) {
        Logger.error("API_FENNERA_BACON_URL_LIST ERROR", "error => " + error);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fail("No fill");
            }
        });
    }

    private void fail(String message) {
        if (dialog.adListener != null) {
            ((FenneraListener) dialog.adListener).onLoad(false, message);
        }
    }
}
