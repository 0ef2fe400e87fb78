package com.brireza.mvsocial;

/**
 * A Zone (AdColony) reward earned completes the reward ad view's ad.
 */
public class ZoneAdRewardListener implements ZoneAdSdk.RewardListener {
    public final ZoneRewardHelper helper;

    public ZoneAdRewardListener(ZoneRewardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReward(boolean success, String zoneId) {
        if (success) {
            helper.mRewardView.onAdCompleted();
        }
    }
}
