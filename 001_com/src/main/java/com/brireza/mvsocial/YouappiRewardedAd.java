package com.brireza.mvsocial;

/**
 * A YouAPPi rewarded video ad.
 */
public class YouappiRewardedAd extends YouappiAd {
}
