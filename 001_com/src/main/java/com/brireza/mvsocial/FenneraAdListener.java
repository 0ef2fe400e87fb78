package com.brireza.mvsocial;

/**
 * Hands a Fennera interstitial's outcome to its Bidmad interstitial.
 */
public class FenneraAdListener implements FenneraListener {
    public static final String NETWORK = "259737b6-b23d-11e7-8214-02c31b446301";

    public final FenneraHelper helper;

    public FenneraAdListener(FenneraHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLoad(boolean success, String message) {
        AdLog.log(NETWORK, "onLoad : " + success + " " + message);
        if (!success) {
            helper.owner.onAdFailed(AdErrorType.TYPE_NOFILL.code);
            return;
        }
        helper.owner.currentAdType = NETWORK;
        if (helper.options.autoShow) {
            helper.owner.show();
        } else {
            helper.owner.onAdLoaded();
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
        helper.owner.onAdClosed();
    }

    @Override
    public void onEvent(AdEvent event) {
    }
}
