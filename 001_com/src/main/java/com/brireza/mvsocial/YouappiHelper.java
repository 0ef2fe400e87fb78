package com.brireza.mvsocial;

/**
 * YouAPPi card interstitial for one Bidmad interstitial.
 */
public class YouappiHelper {
    public BidmadInterstitial owner;
    public AdOptions options;
    public ArpmEntry config;
    public String appKey;
    public String placementId;
    public CardAd cardAd;
}
