package com.brireza.mvsocial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialManager {
    public BidmadInterstitial adController;

    public InterstitialAd interstitial = null;

    /**
     * Starts null and must be assigned before a load completes, because onAdLoaded reads it.
     */
    public AdOptions      state = null;

    public ArpmEntry listenerCallbacks;

    /**
     * adController must be set before any of these callbacks fire.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            AdLogger.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdClosed");
            adController.onClose();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            AdLogger.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdFailedToLoad : " + errorCode);
            // 3: no fill
            if (3 == errorCode) {
                adController.onAdFailed(AdResultType.TYPE_NOFILL.value);
            } else {
                adController.onAdFailed(AdResultType.TYPE_FAIL.value);
            }
        }

        @Override
        public void onAdLeftApplication() {
            AdLogger.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdLeftApplication");

        }

        @Override
        public void onAdLoaded() {
            AdLogger.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "interstitial AD loaded.");

            // The type is recorded before either branch, so showing and reporting both see it.
            adController.currentAdType = "ce56da00-1a18-11e9-9ed2-02c31b446301";
            // When enabled, the ad is shown at once instead of only being reported as loaded.
            if (state.enabled) {
                adController.showByType();
            } else {
                adController.onAdLoaded();
            }
        }

        @Override
        public void onAdOpened() {
            AdLogger.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdOpened");
        }
    };

}
