package com.brireza.mvsocial;

/**
 * Tnk full-screen ad of one reward ad view.
 */
public class AppRewardHelper {
    public static final String NETWORK = "b5d47932-a5bf-4845-9945-4f5f3a8acd23";

    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public FullscreenAd mAdHolder;

    public void loadAd(RewardAdView rewardView, AdEntry entry, AdOptions options, ArpmEntry response) {
        mRewardView = rewardView;
        mOptions = options;
        mResponse = response;
        try {
            mAdHolder = new FullscreenAd(rewardView.getCurrentActivity(), entry.adCode);
            mAdHolder.controller.listener = new AdopAdWrapper() {
                @Override
                public void onLoad() {
                    mRewardView.mCurrentAdcode = NETWORK;
                    if (mOptions.autoShow) {
                        mRewardView.show();
                    } else {
                        mRewardView.onAdLoaded();
                    }
                }

                @Override
                public void onError(AdResult result) {
                    AdLog.debug(NETWORK, "onError : " + result);
                    mRewardView.onAdError(result == AdResult.FAIL_NO_AD ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
                }

                @Override
                public void onClose() {
                    mRewardView.onAdClosed();
                }
            };
            mAdHolder.controller.load(mAdHolder.params);
        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Exception loadReward : "), NETWORK);
            rewardView.onAdError(AdErrorType.TYPE_FAIL.code);
        }
    }
}
