package com.brireza.mvsocial;

import java.util.Map;

/**
 * The body of a YouAPPi ad request: the app, the device and the request settings.
 */
public class AdRequestBody {
    public final App app;
    public final Device device;
    public final Settings settings;

    public AdRequestBody(App app, Device device, Settings settings) {
        this.app = app;
        this.device = device;
        this.settings = settings;
    }

    public static class Device {
        public final String model;
        public final String os;
        public final String osVersion;
        public final String deviceId;
        /** "gaid" for the advertising id, "generated" for an id made on the device. */
        public final String idType;
        public final String carrier;
        public final String connectionType;
        public final ScreenOrientation orientation;
        public final String language;
        /** Battery charge, internal and external free space, each a fraction from 0 to 1. */
        public final Float batteryLevel;
        public final Float internalSpace;
        public final Float externalSpace;

        public Device(String model, String os, String osVersion, String deviceId, String idType, String carrier,
                      String connectionType, ScreenOrientation orientation, String language, Float batteryLevel,
                      Float internalSpace, Float externalSpace) {
            this.model = model;
            this.os = os;
            this.osVersion = osVersion;
            this.deviceId = deviceId;
            this.idType = idType;
            this.carrier = carrier;
            this.connectionType = connectionType;
            this.orientation = orientation;
            this.language = language;
            this.batteryLevel = batteryLevel;
            this.internalSpace = internalSpace;
            this.externalSpace = externalSpace;
        }
    }

    public static class App {
        public final String accessToken;
        public final String appKey;
        public final String format;
        public final String adUnitId;
        public final String sdkVersion;
        public final String sessionId;
        public final String appVersion;
        public final String userId;

        public App(String accessToken, String appKey, String format, String adUnitId, String sdkVersion,
                   String sessionId, String appVersion, String userId) {
            this.accessToken = accessToken;
            this.appKey = appKey;
            this.format = format;
            this.adUnitId = adUnitId;
            this.sdkVersion = sdkVersion;
            this.sessionId = sessionId;
            this.appVersion = appVersion;
            this.userId = userId;
        }
    }

    /**
     * The SDK's user settings (its short names e, b, c, d), the consent, and the unit's extra
     * parameters; this SDK version sends the two others empty.
     */
    public static class Settings {
        public final Boolean e;
        public final Boolean b;
        public final boolean consent;
        public final String c;
        public final Map<String, String> extras;
        public final Object other1;
        public final Object other2;
        public final String d;

        public Settings(Boolean e, Boolean b, boolean consent, String c, Map<String, String> extras,
                        Object other1, Object other2, String d) {
            this.e = e;
            this.b = b;
            this.consent = consent;
            this.c = c;
            this.extras = extras;
            this.other1 = other1;
            this.other2 = other2;
            this.d = d;
        }
    }
}
