package com.brireza.mvsocial;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows an effect list's ad slot once its ad (or the house ad) is there, and hides it when none
 * loads.
 */
public class NativeAdLoadListener implements NativeAdViewListener {
    public final NativeAdHolder holder;
    public final ViewGroup container;

    public NativeAdLoadListener(NativeAdHolder holder, ViewGroup container) {
        this.holder = holder;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onHouseAdShown() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {
    }
}
