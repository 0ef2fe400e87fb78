package com.brireza.mvsocial;

import android.util.Log;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;

/**
 * Passes a native ad's outcome on to the screen's callback. A failure with nothing to show empties
 * the container; a house ad stays in it.
 */
public class AdopNativeAdListener implements NativeAdViewListener {
    public final NativeAdHolder holder;
    public final CustomNativeAdLayout container;
    public final NativeAdCallback callback;

    public AdopNativeAdListener(NativeAdHolder holder, CustomNativeAdLayout container, NativeAdCallback callback) {
        this.holder = holder;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        callback.onSuccess();
    }

    @Override
    public void onAdFailedToLoad() {
        container.removeAllViews();
        callback.onFailed();
    }

    @Override
    public void onHouseAdShown() {
        Log.d("AdopNativeAd", "house ad shown");
    }

    @Override
    public void onAdClicked() {
        Log.d("AdopNativeAd", "ad clicked");
    }
}
