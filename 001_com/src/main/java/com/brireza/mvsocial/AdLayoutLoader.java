package com.brireza.mvsocial;

/**
 * Native ad of the 5d0d57c2 network: the ad view it loads into, kept across attempts.
 */
public class AdLayoutLoader {
    public NativeAdView nativeAdView;
    public AdInfoView adView;
}
