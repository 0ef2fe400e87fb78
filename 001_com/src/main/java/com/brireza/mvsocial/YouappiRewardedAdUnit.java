package com.brireza.mvsocial;

/**
 * A YouAPPi rewarded video ad unit. Like every unit of the app's YouAPPi copy, a load is answered
 * NO_FILL (see AdUnit).
 */
public class YouappiRewardedAdUnit extends AdUnit {
    public interface Listener extends AdUnit.Listener {
        void onAdEvent(String adUnitId);

        @Override
        default void onAdShown(String adUnitId) {
        }
    }

    public YouappiRewardedAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
