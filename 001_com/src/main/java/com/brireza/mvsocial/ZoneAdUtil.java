package com.brireza.mvsocial;

/**
 * Checks of the Zone (AdColony) SDK copy.
 */
public final class ZoneAdUtil {
    private ZoneAdUtil() {
    }

    /**
     * An option key or value must be non-empty and at most 128 characters.
     */
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty() && value.length() <= 128;
    }
}
