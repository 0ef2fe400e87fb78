package com.brireza.mvsocial;

/**
 * What a user did with a Fennera interstitial.
 */
public enum AdEvent {
    ADCLICK,
    CLOSE
}
