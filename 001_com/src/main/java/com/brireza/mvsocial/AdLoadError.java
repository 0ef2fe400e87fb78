package com.brireza.mvsocial;

/**
 * Why a YouAPPi ad unit did not load or show.
 */
public enum AdLoadError {
    NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
}
