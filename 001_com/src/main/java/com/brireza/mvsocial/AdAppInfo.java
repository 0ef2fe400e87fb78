package com.brireza.mvsocial;

/**
 * Texts of the TNK ad code.
 */
public class AdAppInfo {
    private static final AdAppInfo instance = new AdAppInfo();
    // The label of the overlay button a click shows.
    public String appName = "";

    public static AdAppInfo getInstance() {
        return instance;
    }
}
