package com.brireza.mvsocial;

import com.fennera.sdk.InterstitialDialog;

/**
 * Fennera interstitial for one Bidmad interstitial.
 */
public class FenneraHelper {
    public static AdSession session;

    public BidmadInterstitial owner;
    public AdOptions options;
    public AdEntry entry;
    public ArpmEntry config;
    public InterstitialDialog dialog;
}
