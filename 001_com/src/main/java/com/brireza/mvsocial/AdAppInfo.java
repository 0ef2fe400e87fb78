package com.brireza.mvsocial;

/**
 * Texts of the TNK ad code.
 */
public class AdAppInfo {
    private static final AdAppInfo instance = new AdAppInfo();
    // The label of the overlay button a click shows.
    public String appName = "";
    // The buttons of the pages' script alerts and confirms.
    public String okText = "OK";
    public String cancelText = "Cancel";

    public static AdAppInfo getInstance() {
        return instance;
    }
}
