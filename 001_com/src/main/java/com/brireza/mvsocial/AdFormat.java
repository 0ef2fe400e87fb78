package com.brireza.mvsocial;

/**
 * Formats of YouAPPi ad units.
 */
public enum AdFormat {
    CARD, REWARDED_VIDEO
}
