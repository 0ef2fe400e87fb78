package com.brireza.mvsocial;

/**
 * The passback interstitial a reward ad view falls back to when no reward network filled.
 */
public class InterstitialHelper {
    public final RewardAdView mRewardView;
    public BidmadInterstitial mInterstitial;

    public InterstitialHelper(RewardAdView rewardView) {
        mRewardView = rewardView;
    }
}
