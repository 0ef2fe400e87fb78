package com.brireza.mvsocial;

/**
 * Ad formats of the offerwall SDK's demand sources.
 */
public enum OfferwallAdFormat {
    RewardedVideo,
    Interstitial,
    Banner
}
