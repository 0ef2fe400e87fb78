package com.brireza.mvsocial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's copy of the 5d0d57c2 network's interstitial. That ad service is not rebuilt: a
 * request is answered "no fill" through the listener, on the main thread, and no controller (the
 * loaded ad) is ever made.
 */
public class PrimaryInterstitial {
    public static final int NO_FILL = 400;

    public interface Listener {
        void onReceived(PrimaryInterstitial interstitial);

        void onFailed(PrimaryInterstitial interstitial, int errorCode);

        void onClosed(PrimaryInterstitial interstitial);
    }

    /**
     * A loaded ad; message 7 shows it.
     */
    public static class Controller {
        public void sendMessage(int what, Object arg1, Object arg2) {
        }
    }

    public AdInfo config;
    public Listener listener;
    public Controller controller;

    public void load(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailed(this, NO_FILL);
            }
        });
    }
}
