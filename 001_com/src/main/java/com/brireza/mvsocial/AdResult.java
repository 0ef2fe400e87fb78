package com.brireza.mvsocial;

/**
 * Why a Tnk ad failed to load or show.
 */
public enum AdResult {
    FAIL_NO_PLACEMENT_ID,
    FAIL_DUP_LOAD,
    FAIL_CANCELED,
    FAIL_SYSTEM,
    FAIL_NO_AD,
    FAIL_DUP_SHOW,
    FAIL_SHOW_BEFORE_LOAD,
    FAIL_AD_FRAME,
    FAIL_FINISHED_ACTIVITY,
    NO_ERROR,
    FAIL_INCORRECT_PLACEMENT,
    FAIL_SCREEN_ORIENTATION,
    FAIL_TEST_DEVICE_NOT_REGISTERED,
    FAIL_NO_IMAGE
}
