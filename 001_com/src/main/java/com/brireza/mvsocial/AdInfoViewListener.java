package com.brireza.mvsocial;

import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;

/**
 * Hands an AdInfoView's result to the native ad view: a received ad counts as loaded, no fill and
 * errors move the waterfall on.
 */
public class AdInfoViewListener {
    public static final int NO_FILL = 400;

    public final AdLayoutLoader loader;
    public final TextView title;
    public final TextView body;
    public final CustomNativeIconView icon;
    public final NativeAdView nativeAdView;
    public final CustomNativeImageView image;
    public final CustomNativeAdLayout adContainer;

    public AdInfoViewListener(AdLayoutLoader loader, TextView title, TextView body, CustomNativeIconView icon,
                              NativeAdView nativeAdView, CustomNativeImageView image, CustomNativeAdLayout adContainer) {
        this.loader = loader;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.nativeAdView = nativeAdView;
        this.image = image;
        this.adContainer = adContainer;
    }

    public void onReceiveAd() {
        nativeAdView.onAdLoaded();
    }

    public void onFailedToReceiveAd(int errorCode) {
        AdLog.debug("5d0d57c2-11db-4ef1-b6b7-ae0fca302a63", "onFailedToReceiveAd : " + errorCode);
        nativeAdView.handleLoadFailure(errorCode == NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
    }
}
