package com.brireza.mvsocial;

/**
 * Process-wide ad settings.
 */
public class AdConfig {
    /**
     * Set once a big-cover native ad has been asked for.
     */
    public static boolean bigCoverEnabled = false;
}
