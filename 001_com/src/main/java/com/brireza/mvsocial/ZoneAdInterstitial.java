package com.brireza.mvsocial;

/**
 * A filled interstitial of the Zone (AdColony) SDK copy.
 */
public class ZoneAdInterstitial {
    public final String zoneId;

    public ZoneAdInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public void show() {
    }
}
