package com.brireza.mvsocial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's copy of the Zone (AdColony) SDK. That ad service is not rebuilt: every interstitial
 * request is answered "not filled", on the main thread.
 */
public final class ZoneAdSdk {
    public interface RequestListener {
        void onRequestFilled(ZoneAdInterstitial interstitial);

        void onRequestNotFilled(String zoneId);
    }

    public interface RewardListener {
        void onReward(boolean success, String zoneId);
    }

    public static ZoneAdOptions options;
    public static String appId;
    public static RewardListener rewardListener;

    private ZoneAdSdk() {
    }

    public static void configure(Activity activity, ZoneAdOptions adOptions, String app, String... zoneIds) {
        options = adOptions;
        appId = app;
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void requestInterstitial(String zoneId, RequestListener listener, ZoneAdOptions adOptions) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(zoneId));
    }
}
