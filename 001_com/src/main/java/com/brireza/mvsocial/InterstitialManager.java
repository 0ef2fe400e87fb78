/*
 * Bridges interstitial AdListener events to a BidmadInterstitial owner, logging each event under
 * one fixed tag. The owner must be set before any event arrives.
 */
package com.brireza.mvsocial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialManager {
    public BidmadInterstitial owner;

    public InterstitialAd interstitialAd = null;

    /**
     * onAdLoaded reads options.autoShow, so options must be set before a load completes or that
     * callback throws.
     */
    public AdOptions      options = null;

    public ArpmEntry config;

    /**
     * owner must be set before any of these callbacks fire.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            // Closing is forwarded to the owner after the base listener handles it.
            super.onAdClosed();
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdClosed");
            owner.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdFailedToLoad : " + errorCode);
            // 3: no fill
            if (3 == errorCode) {
                // Only error code 3 is reported as no-fill, and every other code is reported as a
                // generic failure.
                owner.onAdFailed(AdErrorType.TYPE_NOFILL.code);
            } else {
                owner.onAdFailed(AdErrorType.TYPE_FAIL.code);
            }
        }

        @Override
        public void onAdLeftApplication() {
            // Leaving the application and opening the ad are only logged and are not forwarded to
            // the owner.
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdLeftApplication");

        }

        @Override
        public void onAdLoaded() {
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "interstitial AD loaded.");

            // currentAdType is set first, so the owner sees it during either show or onAdLoaded.
            owner.currentAdType = "ce56da00-1a18-11e9-9ed2-02c31b446301";
            // With autoShow the owner shows the ad at once and onAdLoaded is not forwarded.
            // Otherwise onAdLoaded is forwarded and showing is left to the caller.
            if (options.autoShow) {
                owner.show();
            } else {
                owner.onAdLoaded();
            }
        }

        @Override
        public void onAdOpened() {
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "onAdOpened");
        }
    };

}
