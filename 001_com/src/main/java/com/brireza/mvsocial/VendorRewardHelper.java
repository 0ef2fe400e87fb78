package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Rewarded video of the b45c4d16 network for one reward ad view, through the app's copy of that
 * network's client. That ad service is not rebuilt: the request is answered "no fill", on the
 * main thread, so there is never a video to show.
 */
public class VendorRewardHelper {
    public static final String NETWORK = "b45c4d16-fa13-11e9-9e1d-02c31b446301";

    /**
     * A loaded video of the network.
     */
    public static class RewardAd {
        public void show(Context context, String placementId, String userId, String customData, String extraData) {
        }
    }

    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public Activity mActivity;
    public String mPlacementId;
    public String mUserId;
    public String mCustomData = "";
    public String mExtraData = "";
    public RewardAd mRewardAd;

    public void loadAd(RewardAdView rewardView, AdEntry entry, AdOptions options, Activity activity, ArpmEntry response) {
        mRewardView = rewardView;
        mOptions = options;
        mActivity = activity;
        mResponse = response;
        mPlacementId = entry.pubId;
        mUserId = options.userId;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdLog.debug(NETWORK, "no fill : " + mPlacementId);
            mRewardView.onAdError(AdErrorType.TYPE_NOFILL.code);
        });
    }
}
