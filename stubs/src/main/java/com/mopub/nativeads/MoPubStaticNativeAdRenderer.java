// Stand-in for the MoPub SDK's static native renderer (ad service, not rebuilt).
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
