package com.brireza.mvsocial;

/**
 * What a reward ad view tells its app, with the zone id of the ad.
 */
public interface RewardListener {
    void onLoadAd(String zoneId);

    void onShowAd(String zoneId);

    void onOpenAd(String zoneId);

    void onClickAd(String zoneId);

    void onCompleteAd(String zoneId);

    void onSkippedAd(String zoneId);

    void onCloseAd(String zoneId);

    void onNoFill(String zoneId);
}
