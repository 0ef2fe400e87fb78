package com.brireza.mvsocial;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * The offerwall SDK's ad controller: the calls the SDK makes to load, show and report its ads.
 */
public interface AdNetworkAdapter {
    void processEvent(JSONObject jData);

    void attach(Context context);

    void initialize(Context context);

    void resume();

    void pause();

    void destroy();

    boolean isAvailable(String sUnitId);

    void reportCredits(String sCredits, ExtendedAdListener listener);

    void initOfferwall(String userId, String instance1UserId, Map<String, String> instance2, OfferwallEventListener listener);

    void loadInterstitial(String customParams, String appId, AdInstance instance, ExtendedAdListener listener);

    void reportInterstitialFail(AdInstance instance, Map<String, String> customParams, ExtendedAdListener listener);

    void reportOfferwallShowFail(Map<String, String> customParams);

    void reportBannerLoadFail(JSONObject instance, BannerListener listener);

    void loadBanner(String sSize, String placement, AdInstance instance, BannerListener listener);

    void reportInterstitialShowFail(JSONObject instance, ExtendedAdListener listener);

    void reportInterstitialLoaded(AdInstance instance, Map<String, String> customParams, ExtendedAdListener listener);

    void reportRewardedVideoShowFail(JSONObject instance, ContainerContract listener);

    void stop();

    void reportCreditsFailed(String sInstanceID, String sCredits, OfferwallEventListener listener);

    void loadRewardedVideo(String sCPMFloor, String placement, AdInstance instance, ContainerContract listener);
}
