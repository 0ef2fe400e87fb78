package com.brireza.mvsocial;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FanInterstitialManager {

    /**
     * Never reset, so errors cause at most one retry over this manager's lifetime; later errors
     * only log.
     */
    public boolean loadFailed = false;

    /** Cleared by ShowFAN when it shows the loaded ad. */
    public boolean adPending = false;

    /**
     * Shared statics: each constructor call replaces the ad and listener for all instances.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static com.facebook.ads.InterstitialAdListener adListener;
    public static FanInterstitialManager instance;
    /**
     * Wall-clock milliseconds of the latest dismissal; stays 0 until an ad is first dismissed.
     */
    public static long lastDismissTime;

    public FanInterstitialManager(Activity activity) {
        Log.e("TESTT", "FanInterstitialSingleton");
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_PLACEMENT_ID");
        // Create the interstitial unit with a placement ID (generate your own on the Facebook app settings).
        // Use different ID for each ad placement in your app.

        // Create listener for the Interstitial Ad
        adListener = new com.facebook.ads.InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("ADS", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("ADS", "Interstitial ad dismissed.");
                // Reload at once so a fresh ad is requested before the next display.
                loadAd();
                lastDismissTime = System.currentTimeMillis();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Retry loading only once after the first failure
                if (!loadFailed) {
                    loadFailed = true;
                    loadAd();
                }
                Log.e("ADS", adError.getErrorMessage() + " code:" + adError.getErrorCode() + "\n" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ADS", "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("ADS", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("ADS", "Interstitial ad impression logged!");
            }
        };

        com.facebook.ads.AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // Must follow the listener assignment, since loadAd attaches the static adListener to the
        // request.
        loadAd();
    }

    /**
     * Only the first call constructs; later calls ignore the activity and return the existing
     * instance.
     */
    public static FanInterstitialManager getInstance(Activity activity) {
        if (instance == null) instance = new FanInterstitialManager(activity);
        return instance;
    }

    public final void loadAd() {
        if (interstitialAd != null) interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
}
