package com.brireza.mvsocial;

import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

/**
 * The offerwall SDK's controller: keeps the demand sources of each format by name and hands each
 * failure to the listener of the source it names.
 */
public class DemandSourceController implements ExtendedAdListener, ContainerContract, BannerListener {
    public static final String TAG = "DemandSourceController";

    public final Map<OfferwallAdFormat, Map<String, AdInstance>> sources = new EnumMap<>(OfferwallAdFormat.class);

    public AdInstance findDemandSource(OfferwallAdFormat format, String demandSourceName) {
        Map<String, AdInstance> byName = sources.get(format);
        return byName == null ? null : byName.get(demandSourceName);
    }

    public DemandBannerListener getBannerListener(AdInstance instance) {
        return instance.listener instanceof DemandBannerListener ? (DemandBannerListener) instance.listener : null;
    }

    public DemandRewardedVideoListener getRewardedVideoListener(AdInstance instance) {
        return instance.listener instanceof DemandRewardedVideoListener ? (DemandRewardedVideoListener) instance.listener : null;
    }

    public void onInitFailed(OfferwallAdFormat format, String demandSourceName, String description) {
        Log.w(TAG, "init failed: " + format + " " + demandSourceName + " " + description);
        AdInstance instance = findDemandSource(format, demandSourceName);
        if (instance == null) {
            return;
        }
        if (format == OfferwallAdFormat.Banner && getBannerListener(instance) != null) {
            getBannerListener(instance).onBannerLoadFail(description);
        } else if (format == OfferwallAdFormat.RewardedVideo && getRewardedVideoListener(instance) != null) {
            getRewardedVideoListener(instance).onRVShowFail(description);
        } else if (format == OfferwallAdFormat.Interstitial) {
            onInterstitialLoadFailed(demandSourceName, description);
        }
    }

    public void onInterstitialLoadFailed(String demandSourceName, String description) {
        AdInstance instance = findDemandSource(OfferwallAdFormat.Interstitial, demandSourceName);
        if (instance != null && instance.listener instanceof DemandInterstitialListener) {
            ((DemandInterstitialListener) instance.listener).onInterstitialLoadFailed(description);
        }
    }

    public void onInterstitialShowFailed(String demandSourceName, String description) {
        AdInstance instance = findDemandSource(OfferwallAdFormat.Interstitial, demandSourceName);
        if (instance != null && instance.listener instanceof DemandInterstitialListener) {
            ((DemandInterstitialListener) instance.listener).onInterstitialShowFailed(description);
        }
    }
}
