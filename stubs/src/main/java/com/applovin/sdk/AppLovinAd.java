// Stand-in for the AppLovin SDK's ad (ad service, not rebuilt).
package com.applovin.sdk;

public interface AppLovinAd {
}
