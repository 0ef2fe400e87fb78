package com.brireza.mvsocial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded ad of one reward ad view.
 */
public class AdmobRewardHelper {
    public static final String NETWORK = "ce56da00-1a18-11e9-9ed2-02c31b446301";

    public Activity mActivity;
    public AdOptions mOptions;
    public RewardAdView mRewardView;
    public ArpmEntry mResponse;
    public RewardedAd mRewardedAd;
    /**
     * Set once the user earned the reward of the ad being shown.
     */
    public boolean mRewarded;

    public final RewardedAdLoadCallback mLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            mRewardView.mCurrentAdcode = NETWORK;
            if (mOptions.autoShow) {
                mRewardView.show();
            } else {
                mRewardView.onAdLoaded();
            }
        }

        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            AdLog.debug(NETWORK, "onRewardedAdFailedToLoad : " + errorCode);
            mRewardView.onAdError(errorCode == AdRequest.ERROR_CODE_NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
        }
    };
}
