package com.brireza.mvsocial;

/**
 * Adx interstitial for one Bidmad interstitial.
 */
public class AdxHelper {
    public BidmadInterstitial owner;
    public AdOptions options;
    public AdEntry entry;
    public ArpmEntry config;
    public AdxInterstitial interstitial;
}
