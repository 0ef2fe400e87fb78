package com.brireza.mvsocial;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Google Ad Manager rewarded video of one reward ad view.
 */
public class AdmobVideoHelper {
    public static final String NETWORK = "41350b05-4415-44b2-8e17-b5fe52d1bd6e";

    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public RewardedVideoAd mRewardedVideoAd;
    /**
     * Set once the user earned the reward of the video being shown.
     */
    public boolean mRewarded;

    public final RewardedVideoAdListener mVideoListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            mRewardView.mCurrentAdcode = NETWORK;
            if (mOptions.autoShow) {
                mRewardView.show();
            } else {
                mRewardView.onAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            mRewardView.onAdOpened();
        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            if (!mRewarded) {
                mRewardView.onAdSkipped();
            }
            mRewardView.onAdClosed();
        }

        @Override
        public void onRewarded(RewardItem item) {
            mRewarded = true;
            mRewardView.onAdCompleted();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            mRewardView.onAdClicked();
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            AdLog.debug(NETWORK, "onRewardedVideoAdFailedToLoad : " + errorCode);
            mRewardView.onAdError(errorCode == AdRequest.ERROR_CODE_NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
        }

        @Override
        public void onRewardedVideoCompleted() {
        }
    };
}
