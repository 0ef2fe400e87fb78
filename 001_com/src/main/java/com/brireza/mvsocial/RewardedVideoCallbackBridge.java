/*
 * Turns MoPub rewarded-video callbacks into calls on the MopubHelper's rewardView. Load failures
 * map to no-fill or generic fail codes, and reward results map to completed or skipped. The
 * helper's options.autoShow decides whether a successful load shows the ad at once or only reports
 * it as loaded.
 */
package com.brireza.mvsocial;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

/**
 * Forwards MoPub rewarded-video events to bridge.rewardView and logs each one under the same code.
 */
public class RewardedVideoCallbackBridge implements MoPubRewardedVideoListener {
    /**
     * rewardView and options are read from the helper at each callback, so changes made to them on
     * the helper apply to later events.
     */
    public final MopubHelper bridge;

    public RewardedVideoCallbackBridge(MopubHelper bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onAdStarted");
        bridge.rewardView.onAdOpened();
    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
        // Playback errors always map to TYPE_FAIL, whatever MoPub code arrives.
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onShowFailure :  " + errorCode.toString());
        bridge.rewardView.onAdError(AdErrorType.TYPE_FAIL.code);
    }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onAdEnded");
        bridge.rewardView.onAdClosed();
    }

    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        // A finished video whose reward is not successful counts as skipped, so rewardView gets
        // onAdSkipped instead of onAdCompleted.
        if (reward.isSuccessful()) {
            AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onRewarded");
            bridge.rewardView.onAdCompleted();
        } else {
            AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onVideoSkipped");
            bridge.rewardView.onAdSkipped();
        }
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onLoadSuccess");
        // The ad code is recorded before show or onAdLoaded, so either path sees it.
        bridge.rewardView.mCurrentAdcode = "3419a3a1-4bc1-11ea-a87c-02c31b446301";

        // With autoShow set, show is called and onAdLoaded is not sent.
        if (bridge.options.autoShow) {
            bridge.rewardView.show();
        } else {
            bridge.rewardView.onAdLoaded();
        }
    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onLoadFailure :  " + errorCode.toString());
        // Only NO_FILL maps to TYPE_NOFILL, and any other MoPub load error becomes TYPE_FAIL.
        if (errorCode == MoPubErrorCode.NO_FILL) {
            bridge.rewardView.onAdError(AdErrorType.TYPE_NOFILL.code);
        } else {
            bridge.rewardView.onAdError(AdErrorType.TYPE_FAIL.code);
        }
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "onAdClick");
        bridge.rewardView.onAdClicked();
    }
}
