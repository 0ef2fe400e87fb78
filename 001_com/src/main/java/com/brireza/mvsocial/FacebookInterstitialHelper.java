package com.brireza.mvsocial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial for one Bidmad interstitial.
 */
public class FacebookInterstitialHelper {
    public static final String NETWORK = "9868ea6b-5afd-11e7-8214-02c31b446301";

    public BidmadInterstitial owner;
    public AdOptions options;
    public ArpmEntry config;
    public InterstitialAd interstitialAd;

    public void load(BidmadInterstitial owner, AdEntry entry, AdOptions options, ArpmEntry config) {
        this.owner = owner;
        this.options = options;
        this.config = config;
        try {
            interstitialAd = new InterstitialAd(owner.getContext(), entry.adCode);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    FacebookInterstitialHelper.this.owner.onAdClosed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdLog.log(NETWORK, "onError : " + adError.getErrorMessage());
                    FacebookInterstitialHelper.this.owner.onAdFailed(adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE
                            ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    FacebookInterstitialHelper.this.owner.currentAdType = NETWORK;
                    if (FacebookInterstitialHelper.this.options.autoShow) {
                        FacebookInterstitialHelper.this.owner.show();
                    } else {
                        FacebookInterstitialHelper.this.owner.onAdLoaded();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), NETWORK);
            owner.onAdFailed(AdErrorType.TYPE_FAIL.code);
        }
    }
}
