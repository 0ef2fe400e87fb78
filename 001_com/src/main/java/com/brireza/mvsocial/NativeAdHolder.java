package com.brireza.mvsocial;

/**
 * Holds the native ad view of one ad slot in the effect lists.
 */
public class NativeAdHolder {
    public NativeAdView adView;
}
