package com.brireza.mvsocial;

/**
 * Ad formats of the offerwall SDK's demand sources.
 */
public enum AdFormat2 {
    RewardedVideo,
    Interstitial,
    Banner
}
