// Stand-in for the MoPub SDK's reward (ad service, not rebuilt): whether a rewarded video earned
// its reward.
package com.mopub.common;

public class MoPubReward {
    private final boolean successful;

    public MoPubReward(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
