// Stand-in for the MoPub SDK's rewarded video listener (ad service, not rebuilt).
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

public interface MoPubRewardedVideoListener {
    void onRewardedVideoLoadSuccess(String adUnitId);

    void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoClosed(String adUnitId);

    default void onRewardedVideoStarted(String adUnitId) {
    }

    default void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
    }

    default void onRewardedVideoClicked(String adUnitId) {
    }

    default void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
    }
}
