package com.brireza.mvsocial;

/**
 * The app's copy of the AdPie SDK's settings (ad service: plain stand-in): one instance, with
 * debug logging off.
 */
public class SdkSettings {
    public static final SdkSettings instance = new SdkSettings();
    public static final Options options = new Options();

    public static class Options {
        public boolean debugMode;
    }
}
