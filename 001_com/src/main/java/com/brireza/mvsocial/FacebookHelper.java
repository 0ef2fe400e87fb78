package com.brireza.mvsocial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Facebook rewarded video of one reward ad view.
 */
public class FacebookHelper {
    public static final String NETWORK = "9868ea6b-5afd-11e7-8214-02c31b446301";

    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public RewardedVideoAd mRewardedVideoAd;
    public boolean mRewarded;

    public void loadAd(RewardAdView rewardView, AdEntry entry, AdOptions options, ArpmEntry response) {
        mRewardView = rewardView;
        mOptions = options;
        mResponse = response;
        try {
            mRewardedVideoAd = new RewardedVideoAd(rewardView.getContext(), entry.adCode);
            mRewardedVideoAd.loadAd(mRewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoCompleted() {
                    mRewarded = true;
                    mRewardView.onAdCompleted();
                }

                @Override
                public void onRewardedVideoClosed() {
                    if (!mRewarded) {
                        mRewardView.onAdSkipped();
                    }
                    mRewardView.onAdClosed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdLog.debug(NETWORK, "onError : " + adError.getErrorMessage());
                    mRewardView.onAdError(adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE
                            ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    mRewardView.mCurrentAdcode = NETWORK;
                    if (mOptions.autoShow) {
                        mRewardView.show();
                    } else {
                        mRewardView.onAdLoaded();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    mRewardView.onAdClicked();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Exception loadReward : "), NETWORK);
            rewardView.onAdError(AdErrorType.TYPE_FAIL.code);
        }
    }
}
