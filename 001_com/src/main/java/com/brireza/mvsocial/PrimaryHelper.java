package com.brireza.mvsocial;

/**
 * Interstitial of the 5d0d57c2 network for one Bidmad interstitial.
 */
public class PrimaryHelper {
    public static final String NETWORK = "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63";

    public BidmadInterstitial owner;
    public ArpmEntry config;
    public PrimaryInterstitial interstitial;

    public final PrimaryInterstitial.Listener listener = new PrimaryInterstitial.Listener() {
        @Override
        public void onReceived(PrimaryInterstitial ad) {
            owner.currentAdType = NETWORK;
            if (owner.settings.autoShow) {
                owner.show();
            } else {
                owner.onAdLoaded();
            }
        }

        @Override
        public void onFailed(PrimaryInterstitial ad, int errorCode) {
            AdLog.debug(NETWORK, "onFailed : " + errorCode);
            owner.onAdFailed(errorCode == PrimaryInterstitial.NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
        }

        @Override
        public void onClosed(PrimaryInterstitial ad) {
            owner.onAdClosed();
        }
    };
}
