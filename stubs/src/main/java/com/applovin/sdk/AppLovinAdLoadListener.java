// Stand-in for the AppLovin SDK's load listener (ad service, not rebuilt).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void failedToReceiveAd(int errorCode);
}
