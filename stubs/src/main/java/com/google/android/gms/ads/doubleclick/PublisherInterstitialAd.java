// Stand-in for the Google Mobile Ads SDK's Ad Manager interstitial (ad service, not rebuilt): like
// the plain interstitial stand-in, a load is answered "no fill", so nothing is ever loaded or shown.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PublisherInterstitialAd extends InterstitialAd {
    public PublisherInterstitialAd(Context context) {
        super(context);
    }

    public void loadAd(PublisherAdRequest request) {
        loadAd((AdRequest) null);
    }
}
