package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideos;

/**
 * MoPub ad of a Bidmad interstitial (owner) or of a reward ad view (rewardView).
 */
public class MopubHelper {
    public static final String NETWORK = "3419a3a1-4bc1-11ea-a87c-02c31b446301";

    public BidmadInterstitial owner;
    public RewardAdView rewardView;
    public AdOptions options;
    public AdEntry entry;
    public ArpmEntry config;
    public Context context;
    public MoPubInterstitial interstitial;

    public void load() {
        interstitial = new MoPubInterstitial(owner.getCurrentActivity(), entry.adCode);
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial ad) {
                owner.currentAdType = NETWORK;
                if (options.autoShow) {
                    owner.show();
                } else {
                    owner.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode errorCode) {
                AdLog.log(NETWORK, "onInterstitialFailed : " + errorCode);
                owner.onAdFailed(errorCode == MoPubErrorCode.NO_FILL ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial ad) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial ad) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial ad) {
                owner.onAdClosed();
            }
        });
        interstitial.load();
    }

    public void loadReward() {
        MoPubRewardedVideos.setRewardedVideoListener(new RewardedVideoCallbackBridge(this));
        MoPubRewardedVideos.loadRewardedVideo(entry.adCode);
    }
}
