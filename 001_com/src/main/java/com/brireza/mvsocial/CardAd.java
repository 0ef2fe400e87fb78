package com.brireza.mvsocial;

/**
 * A YouAPPi card (interstitial) ad unit.
 */
public class CardAd extends AdUnit {
    public CardAd(String adUnitId) {
        super(adUnitId);
    }
}
