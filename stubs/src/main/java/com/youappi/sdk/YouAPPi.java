// Stand-in for the YouAPPi SDK entry point (ad service, not rebuilt), with the SDK's own short
// member names: d initialises, a() returns the instance, field a creates ad units. The units are
// the app's classes, built with their (String adUnitId) constructor; this SDK serves them no ads.
package com.youappi.sdk;

import android.content.Context;

public class YouAPPi {
    private static final YouAPPi instance = new YouAPPi();

    public final AdFactory a = new AdFactory();
    public String appKey;
    public boolean consent;
    public boolean consentWithAdvertiser;

    public static void d(Context context, String appKey, boolean consent, boolean consentWithAdvertiser) {
        instance.appKey = appKey;
        instance.consent = consent;
        instance.consentWithAdvertiser = consentWithAdvertiser;
    }

    public static YouAPPi a() {
        return instance;
    }

    public static class AdFactory {
        public <T> T createAd(Enum<?> format, Class<T> type, String adUnitId) {
            try {
                return type.getConstructor(String.class).newInstance(adUnitId);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no ad unit of " + type.getName() + " for " + format, e);
            }
        }
    }
}
