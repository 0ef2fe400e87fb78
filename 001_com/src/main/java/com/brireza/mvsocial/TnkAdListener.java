package com.brireza.mvsocial;

/**
 * Hands a Tnk interstitial's outcome to its Bidmad interstitial.
 */
public class TnkAdListener extends AdopAdWrapper {
    public static final String NETWORK = "b5d47932-a5bf-4845-9945-4f5f3a8acd23";

    public final TnkHelper helper;

    public TnkAdListener(TnkHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLoad() {
        helper.owner.currentAdType = NETWORK;
        if (helper.options.autoShow) {
            helper.owner.show();
        } else {
            helper.owner.onAdLoaded();
        }
    }

    @Override
    public void onError(AdResult result) {
        AdLog.log(NETWORK, "onError : " + result);
        helper.owner.onAdFailed(result == AdResult.FAIL_NO_AD ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
    }

    @Override
    public void onClose() {
        helper.owner.onAdClosed();
    }
}
