package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Facebook Audience Network's AdSettings (ad service, not rebuilt): keeps the test
 * devices the app names; no ad is ever served here.
 */
public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
