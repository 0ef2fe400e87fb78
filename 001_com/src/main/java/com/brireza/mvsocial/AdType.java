package com.brireza.mvsocial;

/**
 * Kinds of YouAPPi ads.
 */
public enum AdType {
    VIDEO
}
