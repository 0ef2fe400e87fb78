package com.brireza.mvsocial;

/**
 * The video ad SDK once started, and its settings.
 */
public final class AdSdkManager {
    public static AdSdkManager instance;
    public static Config config = new Config();

    public static class Config {
        public boolean debugEnabled;
    }
}
