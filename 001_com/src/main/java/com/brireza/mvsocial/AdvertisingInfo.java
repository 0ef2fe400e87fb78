package com.brireza.mvsocial;

/**
 * The advertising id and whether the user limited ad tracking.
 */
public class AdvertisingInfo {
    public final String id;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
