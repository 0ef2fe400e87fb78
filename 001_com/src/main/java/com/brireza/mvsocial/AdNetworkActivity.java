package com.brireza.mvsocial;

/**
 * The full-screen activities of the ad networks, by class name, on which the ARPM label goes.
 */
public enum AdNetworkActivity {
    GOOGLE("com.google.android.gms.ads.AdActivity"),
    FACEBOOK("com.facebook.ads.AudienceNetworkActivity"),
    ADOP("com.prilatec.sdk.interstitial.InterstitialAdopActivity"),
    ADOPREWARD("com.prilatec.sdk.reward.atom.RewardAdopActivity"),
    YOUAPPI("com.youappi.sdk.ui.activity.AdActivity"),
    ADPIE_I("com.gomfactory.adpie.sdk.InterstitialActivity"),
    ADPIE_R("com.gomfactory.adpie.sdk.RewardedVideoActivity"),
    MOPUB_I("com.mopub.mobileads.MoPubActivity"),
    MOPUB_R("com.mopub.mobileads.MoPubFullscreenActivity"),
    ADCOLONY("com.adcolony.sdk.AdColonyInterstitialActivity"),
    UNITY("com.unity3d.services.ads.adunit.AdUnitActivity"),
    VUNGLE("com.vungle.warren.ui.VungleActivity"),
    MOBPOWER("com.mobpower.video.ui.PlayerViewActivity"),
    APPLOVIN("com.applovin.adview.AppLovinInterstitialActivity");

    public final String className;

    AdNetworkActivity(String className) {
        this.className = className;
    }
}
