package com.brireza.mvsocial;

import android.app.Activity;

/**
 * Zone (AdColony) rewarded interstitial of one reward ad view.
 */
public class ZoneRewardHelper {
    public static final String NETWORK = "e0d7c94e-d391-11e9-9e1d-02c31b446301";

    public Activity mActivity;
    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public String mAppId;
    public String mZoneId;
    public ZoneAdInterstitial mInterstitial;

    public final ZoneAdSdk.RequestListener mRequestListener = new ZoneAdSdk.RequestListener() {
        @Override
        public void onRequestFilled(ZoneAdInterstitial interstitial) {
            mInterstitial = interstitial;
            mRewardView.mCurrentAdcode = NETWORK;
            if (mOptions.autoShow) {
                mRewardView.show();
            } else {
                mRewardView.onAdLoaded();
            }
        }

        @Override
        public void onRequestNotFilled(String zoneId) {
            AdLog.debug(NETWORK, "onRequestNotFilled : " + zoneId);
            mRewardView.onAdError(AdErrorType.TYPE_NOFILL.code);
        }
    };
}
