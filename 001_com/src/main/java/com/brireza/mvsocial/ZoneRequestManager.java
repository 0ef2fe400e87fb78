package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's copy of HyBid's zone request. That ad service is not rebuilt: a request is answered
 * "no fill" through the request's listener, on the main thread.
 */
public class ZoneRequestManager {
    public final HyBidNativeRequest request;
    public String zoneId;

    public ZoneRequestManager(HyBidNativeRequest request) {
        this.request = request;
    }

    public void requestAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.listener != null) {
                request.listener.onRequestFail(new Exception("No fill for zone " + zoneId));
            }
        });
    }
}
