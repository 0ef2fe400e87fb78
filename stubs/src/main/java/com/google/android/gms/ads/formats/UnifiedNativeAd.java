// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (ad service, not rebuilt): no native ad
// is ever delivered, so the loaded callback never fires.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract com.google.android.gms.ads.VideoController getVideoController();

    public abstract void destroy();
}
