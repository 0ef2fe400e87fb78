package com.brireza.mvsocial;

/**
 * Load states of an ad, by code; the static flags record whether a native ad was asked for or
 * started in this process.
 */
public enum AdState {
    IDLE("idle"),
    LOADING("loading"),
    LOADED("loaded");

    public static boolean nativeAdRequested = false;
    public static boolean nativeAdStarted = false;

    public final String code;

    AdState(String code) {
        this.code = code;
    }
}
