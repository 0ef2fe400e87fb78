package com.brireza.mvsocial;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity rewarded placement of one reward ad view.
 */
public class UnityHelper {
    public static final String NETWORK = "2e88609b-d916-11e9-9e1d-02c31b446301";

    public RewardAdView mRewardView;
    public AdOptions mOptions;
    public ArpmEntry mResponse;
    public Activity mActivity;
    public String mGameId;
    public String mPlacementId;
    /**
     * Set once the placement of this helper was loaded or reported.
     */
    public boolean mRewarded;

    public final IUnityAdsListener mUnityListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            if (!placementId.equals(mPlacementId) || mRewarded) {
                return;
            }
            mRewarded = true;
            mRewardView.mCurrentAdcode = NETWORK;
            if (mOptions.autoShow) {
                mRewardView.show();
            } else {
                mRewardView.onAdLoaded();
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            mRewardView.onAdOpened();
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result == UnityAds.FinishState.COMPLETED) {
                mRewardView.onAdCompleted();
            } else if (result == UnityAds.FinishState.SKIPPED) {
                mRewardView.onAdSkipped();
            }
            mRewardView.onAdClosed();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            AdLog.debug(NETWORK, "onUnityAdsError : " + error + " " + message);
            if (mRewarded) {
                return;
            }
            mRewarded = true;
            mRewardView.onAdError(UnityAds.getPlacementState(mPlacementId) == UnityAds.PlacementState.NO_FILL
                    ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
        }
    };
}
