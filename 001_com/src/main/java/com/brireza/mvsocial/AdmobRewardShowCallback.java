package com.brireza.mvsocial;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Hands a shown AdMob rewarded ad's events to its reward ad view: earning the reward completes
 * it, closing it before that skips it.
 */
public class AdmobRewardShowCallback extends RewardedAdCallback {
    public final AdmobRewardHelper helper;

    public AdmobRewardShowCallback(AdmobRewardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onRewardedAdOpened() {
        helper.mRewardView.onAdOpened();
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        helper.mRewarded = true;
        helper.mRewardView.onAdCompleted();
    }

    @Override
    public void onRewardedAdClosed() {
        if (!helper.mRewarded) {
            helper.mRewardView.onAdSkipped();
        }
        helper.mRewardView.onAdClosed();
    }
}
