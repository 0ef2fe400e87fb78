package com.brireza.mvsocial;

import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * An AppLovin ad load in progress: the listener still waiting for its outcome, cleared once told.
 */
public class AdLoadState {
    public AppLovinAdLoadListener loadListener;

    public AdLoadState(AppLovinAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
