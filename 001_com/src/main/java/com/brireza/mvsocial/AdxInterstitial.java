package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's copy of the Adx interstitial. That ad service is not rebuilt: a load is answered
 * "no fill" through the listener, on the main thread, so there is never an ad to show.
 */
public class AdxInterstitial {
    public final Context context;
    public final String placementId;
    public AdxAdListener listener;

    public AdxInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdxAdListener.NO_FILL);
            }
        });
    }

    public void show() {
    }
}
