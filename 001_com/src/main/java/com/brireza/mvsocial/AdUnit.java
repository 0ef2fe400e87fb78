package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's copy of a YouAPPi ad unit. That ad service is not rebuilt: a load is answered
 * NO_FILL through the listener, on the main thread, so there is never an ad to show.
 */
public class AdUnit {
    public interface Listener {
        void onAdShown(String adUnitId);

        void onLoadFailure(String adUnitId, AdLoadError error, Exception e);

        void onShowFailure(String adUnitId, AdLoadError error, Exception e);

        void onLoadSuccess(String adUnitId);

        void onAdEnded(String adUnitId);

        void onAdStarted(String adUnitId);
    }

    public final String adUnitId;
    public Listener listener;

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadFailure(adUnitId, AdLoadError.NO_FILL, null);
            }
        });
    }

    public void show() {
        if (listener != null) {
            listener.onShowFailure(adUnitId, AdLoadError.NO_FILL, null);
        }
    }
}
