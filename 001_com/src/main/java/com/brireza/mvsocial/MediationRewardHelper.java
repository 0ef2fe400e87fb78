package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

/**
 * Adx rewarded ad of one reward ad view, through the app's copy of the Adx client. That ad service
 * is not rebuilt: the request is answered "no fill", on the main thread, so there is never a
 * reward ad to show.
 */
public class MediationRewardHelper {
    public static final String NETWORK = "c7923801-a94e-11ea-8e02-021baddf8c08";

    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public AdxInterstitial mRewardAd;

    public void loadAd(RewardAdView rewardView, AdEntry entry, AdOptions options, ArpmEntry response) {
        mRewardView = rewardView;
        mOptions = options;
        mResponse = response;
        if (!AdxSdk.instance.initialized) {
            AdxSdk.instance.init(rewardView.getContext(), entry.adCode);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AdLog.debug(NETWORK, "no fill : " + entry.pubId);
            mRewardView.onAdError(AdErrorType.TYPE_NOFILL.code);
        });
    }
}
