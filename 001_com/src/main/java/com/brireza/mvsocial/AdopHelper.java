package com.brireza.mvsocial;

import android.content.Context;

/**
 * ADOP house interstitial for one Bidmad interstitial: its HTML comes in the entry's ad code.
 */
public class AdopHelper {
    public BidmadInterstitial owner;
    public AdOptions options;
    public ArpmEntry config;
    public AdEntry entry;
    public Context context;
}
