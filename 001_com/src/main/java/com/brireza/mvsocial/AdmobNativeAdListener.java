package com.brireza.mvsocial;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards AdMob native ad events to the host controller's native ad view. Only clicks and load failures
 * reach that view; opens are only logged.
 */
public class AdmobNativeAdListener extends AdListener {
    public final NativeAdController host;

    public AdmobNativeAdListener(NativeAdController controller) {
        this.host = controller;
    }

    @Override
    public void onAdClicked() {
        AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native AD onAdClicked() - AdListener ");
        this.host.nativeAdView.onAdClicked("ce56da00-1a18-11e9-9ed2-02c31b446301");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native AD onAdFailedToLoad : " + errorCode);
        // 3 is the AdMob "no fill" error code
        if (3 == errorCode) {
            this.host.nativeAdView.handleLoadFailure(AdErrorType.TYPE_NOFILL.code);
        } else {
            // Every code other than 3, such as 0 or 2, is reported as a generic failure.
            this.host.nativeAdView.handleLoadFailure(AdErrorType.TYPE_FAIL.code);
        }

    }

    @Override
    public void onAdOpened() {
        AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native AD onAdOpened()");
    }
}
