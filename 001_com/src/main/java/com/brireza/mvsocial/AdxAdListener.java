package com.brireza.mvsocial;

/**
 * Hands an Adx interstitial's outcome to its Bidmad interstitial.
 */
public class AdxAdListener {
    public static final int NO_FILL = 3;
    public static final String NETWORK = "c7923801-a94e-11ea-8e02-021baddf8c08";

    public final AdxHelper helper;

    public AdxAdListener(AdxHelper helper) {
        this.helper = helper;
    }

    public void onAdLoaded() {
        helper.owner.currentAdType = NETWORK;
        if (helper.options.autoShow) {
            helper.owner.show();
        } else {
            helper.owner.onAdLoaded();
        }
    }

    public void onAdFailedToLoad(int errorCode) {
        AdLog.log(NETWORK, "onAdFailedToLoad : " + errorCode);
        helper.owner.onAdFailed(errorCode == NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
    }

    public void onAdClosed() {
        helper.owner.onAdClosed();
    }
}
