package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Intent;

import com.brireza.mvsocial.HomeActivity.ShowAd;
import com.melmerel.mvsocial.video.maker.R;

/**
 * The home screen's Bidmad interstitial: one instance, loaded ahead and shown by ShowAd. A closed
 * or failed ad leaves a reload pending for the next ShowAd.
 */
public class InterstitialAdHelper implements InterstitialListener {
    public static InterstitialAdHelper instance;
    public static BidmadInterstitial interstitial;
    /** Wall-clock milliseconds of the latest show; 0 until an ad is first shown. */
    public static long lastShownTime;
    public boolean reloadPending = false;

    public InterstitialAdHelper(Activity activity) {
        interstitial = new BidmadInterstitial(activity);
        interstitial.setAdInfo(activity.getString(R.string.adop_interstitial));
        interstitial.setInterstitialListener(this);
        interstitial.load();
    }

    public static InterstitialAdHelper getInstance(Activity activity) {
        if (instance == null) instance = new InterstitialAdHelper(activity);
        return instance;
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, ShowAd.class));
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onShown() {
        lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onClosed() {
        reloadPending = true;
    }

    @Override
    public void onFailed() {
        reloadPending = true;
    }
}
