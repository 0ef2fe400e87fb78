// Stand-in for the MoPub SDK's rewarded video listener (ad service, not rebuilt).
package com.mopub.mobileads;

public interface MoPubRewardedVideoListener {
    void onRewardedVideoLoadSuccess(String adUnitId);

    void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoClosed(String adUnitId);
}
