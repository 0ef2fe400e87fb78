package com.brireza.mvsocial;

/**
 * Tnk interstitial for one Bidmad interstitial.
 */
public class TnkHelper {
    public BidmadInterstitial owner;
    public AdOptions options;
    public ArpmEntry config;
    public FullscreenAd interstitial;
}
