package com.brireza.mvsocial;

import android.view.View;

import com.brireza.mvsocial.HomeActivity.SplashActivity;

/**
 * The splash screen's native ad slot: shown when an ad came, hidden when none did.
 */
public class SplashNativeAdCallback implements NativeAdCallback {
    public final SplashActivity activity;

    public SplashNativeAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed() {
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}
