package com.brireza.mvsocial;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * One AdMob native ad of a native ad view: the loader, the ad it delivered and the options it
 * was asked with.
 */
public class NativeAdController {
    public NativeAdView nativeAdView;
    public AdOptions adOptions;
    public UnifiedNativeAd nativeAd;
    public AdLoader adLoader;
}
