package com.brireza.mvsocial;

/**
 * Ad formats, by the code reported with each event.
 */
public enum AdCategory {
    TYPE_NATIVE("native"),
    TYPE_INTERSTITIAL("interstitial"),
    TYPE_REWARD("reward");

    public final String code;

    AdCategory(String code) {
        this.code = code;
    }
}
