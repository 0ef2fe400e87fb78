package com.brireza.mvsocial;

/**
 * App-wide ad state.
 */
public class AdConfig2 {
    /** Set once a screen has asked for a native ad. */
    public static boolean nativeAdRequested;
}
