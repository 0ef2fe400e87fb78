package com.brireza.mvsocial;

/**
 * A rewarded-video demand source's listener in the offerwall SDK.
 */
public interface DemandRewardedVideoListener {
    void onRVShowFail(String description);
}
