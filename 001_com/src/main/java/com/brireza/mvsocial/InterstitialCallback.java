package com.brireza.mvsocial;

/**
 * Hands the passback interstitial's outcome to its reward ad view: once loaded, the view's show()
 * shows the interstitial; a failure ends the view's waterfall.
 */
public class InterstitialCallback implements InterstitialListener {
    public final InterstitialHelper helper;

    public InterstitialCallback(InterstitialHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLoaded() {
        helper.mRewardView.onAdLoaded();
    }

    @Override
    public void onShown() {
        helper.mRewardView.onAdShown();
    }

    @Override
    public void onClosed() {
        helper.mRewardView.onAdClosed();
    }

    @Override
    public void onFailed() {
        helper.mRewardView.onAdError(AdErrorType.TYPE_NOFILL.code);
    }
}
