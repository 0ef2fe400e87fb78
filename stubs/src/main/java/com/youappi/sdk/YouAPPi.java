// Stand-in for the YouAPPi SDK entry point (ad service, not rebuilt), with the SDK's own short
// member names: d initialises, a() returns the instance, field a creates ad units. The units are
// the app's classes, built with their (String adUnitId) constructor; this SDK serves them no ads.
package com.youappi.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class YouAPPi {
    private static final YouAPPi instance = new YouAPPi();

    public final AdFactory a = new AdFactory();
    public String appKey;
    public boolean consent;
    public boolean consentWithAdvertiser;
    // Further user settings sent with each ad request; the app sets none of them.
    public Boolean b;
    public String c;
    public String d;
    public Boolean e;

    public static void d(Context context, String appKey, boolean consent, boolean consentWithAdvertiser) {
        instance.appKey = appKey;
        instance.consent = consent;
        instance.consentWithAdvertiser = consentWithAdvertiser;
        instance.a.runPending();
    }

    /** Whether the user gave consent (the last argument of d). */
    public boolean b() {
        return consentWithAdvertiser;
    }

    /** Whether consent is needed and not given, so no personal id may be used. */
    public boolean e() {
        return consent && !consentWithAdvertiser;
    }

    public static YouAPPi a() {
        return instance;
    }

    public static class AdFactory {
        private final List<Runnable> pending = new ArrayList<>();
        private Object shownAd;

        /** Whether the SDK was initialised (d was called). */
        public synchronized boolean h() {
            return instance.appKey != null;
        }

        /** Runs task once the SDK is initialised. */
        public void b(Runnable task) {
            synchronized (this) {
                if (!h()) {
                    pending.add(task);
                    return;
                }
            }
            task.run();
        }

        private void runPending() {
            List<Runnable> tasks;
            synchronized (this) {
                tasks = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable task : tasks) {
                task.run();
            }
        }

        /** The SDK's check before a show; there is nothing to check here. */
        public void g() {
        }

        /** Marks ad as shown by unit; false when that ad is the one already shown. */
        public synchronized boolean e(Object ad, Object unit) {
            if (shownAd == ad) {
                return false;
            }
            shownAd = ad;
            return true;
        }

        public <T> T createAd(Enum<?> format, Class<T> type, String adUnitId) {
            try {
                return type.getConstructor(String.class).newInstance(adUnitId);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no ad unit of " + type.getName() + " for " + format, e);
            }
        }
    }
}
