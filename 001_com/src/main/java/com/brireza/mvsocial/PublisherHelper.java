package com.brireza.mvsocial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Google Ad Manager interstitial for one Bidmad interstitial.
 */
public class PublisherHelper {
    public static final String NETWORK = "41350b05-4415-44b2-8e17-b5fe52d1bd6e";

    public BidmadInterstitial owner;
    public AdOptions options;
    public ArpmEntry config;
    public PublisherInterstitialAd interstitialAd;

    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            AdLog.log(NETWORK, "onAdFailedToLoad : " + errorCode);
            owner.onAdFailed(errorCode == AdRequest.ERROR_CODE_NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
        }

        @Override
        public void onAdLoaded() {
            owner.currentAdType = NETWORK;
            if (options.autoShow) {
                owner.show();
            } else {
                owner.onAdLoaded();
            }
        }

        @Override
        public void onAdClosed() {
            owner.onAdClosed();
        }
    };
}
