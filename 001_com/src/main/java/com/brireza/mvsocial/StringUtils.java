package com.brireza.mvsocial;

/**
 * String checks of the ad SDK code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for a string with at least one character. */
    public static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }
}
