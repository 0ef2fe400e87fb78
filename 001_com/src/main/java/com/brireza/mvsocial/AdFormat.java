package com.brireza.mvsocial;

import java.util.Locale;

/**
 * Formats of YouAPPi ad units.
 */
public enum AdFormat {
    CARD, REWARDED_VIDEO, INTERSTITIAL_VIDEO, INTERSTITIAL_AD;

    /** The format's name in ad requests. */
    public final String typeName = name().toLowerCase(Locale.ROOT);
}
