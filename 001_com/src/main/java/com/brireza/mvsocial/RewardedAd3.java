package com.brireza.mvsocial;

/**
 * A YouAPPi rewarded video ad.
 */
public class RewardedAd3 extends YouappiAd {
}
