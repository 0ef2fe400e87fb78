// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

/** The measurement host: clock (n), config (g), log, screens, stored values and the event recorder. */
public final class zzfw {
    public final Clock n = new Clock();
    public final Config g = new Config();
    public final zzez logger = new zzez();
    public final Screens screens = new Screens();
    public final Prefs prefs = new Prefs();
    public final Events events = new Events();

    /** Whether measurement runs inside the service process; an app never does. */
    public boolean g() {
        return false;
    }

    public static final class Clock {
        /** elapsedRealtime */
        public long a() {
            return SystemClock.elapsedRealtime();
        }

        /** currentTimeMillis */
        public long b() {
            return System.currentTimeMillis();
        }
    }

    public static final class Config {
        /** A flag's value: its default, as no remote config is had. */
        public boolean k(zzaq.Flag flag) {
            return flag.defaultValue;
        }

        /** Whether screen reporting is turned off; it is on. */
        public boolean x() {
            return false;
        }
    }

    public static final class Screens {
        public zzik current;

        /** The current screen; null when none is known. */
        public zzik u(boolean includeEmpty) {
            return current;
        }
    }

    public static final class Prefs {
        public final LongPref u = new LongPref();
    }

    public static final class LongPref {
        public long value;

        public void b(long v) {
            value = v;
        }
    }

    public static final class Events {
        /** Records an event: here it goes to the log. */
        public void y(String origin, String name, Bundle params) {
            Log.i("FA", "Logging event (" + origin + "): " + name + ", " + params);
        }
    }
}
