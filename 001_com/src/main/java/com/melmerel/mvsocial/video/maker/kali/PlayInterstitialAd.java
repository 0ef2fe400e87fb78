/*
 * Loads and shows a single interstitial ad when a stored flag allows it. showIfAllowed tests the
 * boolean under PrefKeys.adEnabledKey, falling back to PrefStore.proceed or calling loadAndShow.
 * loadAndShow reads the stored unit id, constructs an InterstitialAd and starts an asynchronous
 * load. The listener then drives the flow: on load it records PrefKeys.adLoadedKey and shows the
 * ad at once, and on display, dismissal, error or click it passes the activity to a SessionHelper
 * method.
 */
package com.melmerel.mvsocial.video.maker.kali;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PlayInterstitialAd {

    /**
     * A false flag sends the activity straight to PrefStore.proceed without creating or loading an
     * ad.
     */
    public static void showIfAllowed(Activity activity) {
        if (PrefStore.getBoolean(activity.getApplicationContext(), PrefKeys.adEnabledKey)) {
            loadAndShow(activity);
        } else {
            PrefStore.proceed(activity); // Ad not enabled
        }
    }

    /**
     * Can be reached directly, skipping the flag check. A null or empty unit id returns via
     * proceed before PrefStore.init is called or any ad is built.
     */
    public static void loadAndShow(Activity activity) {
        Context context = activity.getApplicationContext();
        String p = PrefStore.getString(context, PrefKeys.interstitialUnitId);
        Log.e("Tag", "p : " + p);
        if (p == null || p.equals("")) {
            PrefStore.proceed(activity);
            return;
        }
        PrefStore.init();
        // The application context is passed to the ad, while the activity stays captured by the
        // listener for the SessionHelper calls.
        final InterstitialAd interstitialAd = new InterstitialAd(context, p);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                SessionHelper.dismiss(activity);
                Log.e("Fill", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Fill", "Interstitial ad dismissed.");
                SessionHelper.clearAndRestart(activity);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Fill", "Interstitial ad failed to load: " + adError.getErrorMessage());
                SessionHelper.dismissWithFlag(activity, true);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("Fill", "Interstitial ad is loaded and ready to be displayed!");
                // Written ahead of the isAdLoaded check, so the flag is set even if show is not
                // called.
                PrefStore.put(activity.getApplicationContext(), PrefKeys.adLoadedKey, true);
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("Fill", "Interstitial ad clicked!");
                SessionHelper.onPromptShown(activity);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Fill", "Interstitial ad impression logged!");
            }
        };
        // Only starts the request and returns; the load result, display and any error are reported
        // solely through the listener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
