// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdView (ad service, not rebuilt): a plain
// frame that holds the app's native ad views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
