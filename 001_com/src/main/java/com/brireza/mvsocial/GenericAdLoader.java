package com.brireza.mvsocial;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;

/**
 * Facebook native ad of a native ad view.
 */
public class GenericAdLoader {
    public static final String NETWORK = "9868ea6b-5afd-11e7-8214-02c31b446301";

    public NativeAd nativeAd;

    public void loadNativeAd(NativeAdView nativeAdView, AdEntry adEntry, CustomNativeAdLayout adContainer, CustomNativeIconView icon,
                             TextView title, TextView body, CustomNativeImageView image, ViewGroup choicesContainer,
                             Button callToAction, ArpmEntry adResponse) {
        try {
            adContainer.setAdType(NETWORK);
            adContainer.getFacebookLayout().addView(nativeAdView.getNativeAdInnerContainer());
            nativeAd = new NativeAd(nativeAdView.getContext(), adEntry.adCode);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdLog.debug(NETWORK, "onError : " + adError.getErrorMessage());
                    nativeAdView.handleLoadFailure(adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE
                            ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    nativeAdView.onAdLoaded();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    nativeAdView.onAdClicked(NETWORK);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } catch (Exception e) {
            AdLog.error(NETWORK, "Exception loadNativeAd : " + e.getMessage());
            nativeAdView.handleLoadFailure(AdErrorType.TYPE_FAIL.code);
        }
    }
}
