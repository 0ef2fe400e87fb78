// Stand-in for the AppLovin SDK's ad view event listener (ad service, not rebuilt).
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView);
}
