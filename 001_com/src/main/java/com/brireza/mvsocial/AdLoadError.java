package com.brireza.mvsocial;

/**
 * Why a YouAPPi ad unit did not load or show.
 */
public enum AdLoadError {
    NO_FILL, NETWORK_ERROR, INTERNAL_ERROR,
    SDK_UNINITIALIZED, INVALID_AD_UNIT_ID, WARMING_UP, SERVER_ERROR, OTHER, AD_IS_ALREADY_SHOWING, NO_LOAD
}
