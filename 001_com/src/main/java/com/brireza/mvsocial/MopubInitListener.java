package com.brireza.mvsocial;

import com.mopub.common.SdkInitializationListener;

/**
 * Loads the MoPub ad, interstitial or rewarded, once the SDK has started.
 */
public class MopubInitListener implements SdkInitializationListener {
    public final MopubHelper helper;

    public MopubInitListener(MopubHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInitializationFinished() {
        if (helper.owner != null) {
            helper.load();
        } else {
            helper.loadReward();
        }
    }
}
