/*
 * Once MoPub SDK initialization finishes, logs it, installs a rewarded-video listener that wraps
 * the helper, and loads a rewarded video for the helper entry's ad code.
 */
package com.brireza.mvsocial;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideos;

public class SdkInitListener implements SdkInitializationListener {
    public final MopubHelper loader;

    public SdkInitListener(MopubHelper helper)
    {
        this.loader = helper;
    }

    @Override
    public void onInitializationFinished() {
        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "SDK Init Finish");

        // Set before loading so that events from the load reach the bridge.
        MoPubRewardedVideos.setRewardedVideoListener(new RewardedVideoCallbackBridge(this.loader));
        MoPubRewardedVideos.loadRewardedVideo(loader.entry.adCode);
    }
}
