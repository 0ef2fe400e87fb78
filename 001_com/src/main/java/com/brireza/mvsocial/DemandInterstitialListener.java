/*
 * Declares the callbacks an interstitial ad source reports: initialization, loading, showing,
 * opening, clicks, rewards, closing and named event notifications, on top of the base ad listener
 * contract.
 */
package com.brireza.mvsocial;

import org.json.JSONObject;

public interface DemandInterstitialListener extends BaseAdListener {

    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(String description);

    void onInterstitialOpen();

    /**
     * Passes the placement name and the reward amount.
     */
    void onInterstitialAdRewarded(String placement, int amount);

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(String message);

    void onInterstitialClick();

    /**
     * Delivers a named event together with its JSON payload.
     */
    void onInterstitialEventNotificationReceived(String eventName, JSONObject data);

    void onInterstitialClose();

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFailed(final String error);

}
