package com.brireza.mvsocial;

import android.app.Activity;

import com.melmerel.mvsocial.video.maker.R;

/**
 * The rewarded ad that removes the watermark: one instance, loaded ahead from the home screen.
 */
public class AdShell {
    public static AdShell instance;
    public static RewardAdView rewardedAd;
    /** Told when the rewarded ad is over; rewarded is set once the user earned the reward. */
    public AdShellHolder holder;
    public boolean rewarded;

    public interface AdShellHolder {
        void onAdComplete();
    }

    public static AdShell forActivity(Activity activity) {
        if (instance == null) {
            instance = new AdShell();
            rewardedAd = new RewardAdView(activity);
            rewardedAd.setAdInfo(activity.getString(R.string.adop_reward));
            rewardedAd.load();
        }
        return instance;
    }

    public static void show(Activity activity) {
        forActivity(activity);
    }
}
