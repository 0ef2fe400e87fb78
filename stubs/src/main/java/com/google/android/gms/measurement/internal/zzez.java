// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** The measurement log: f and i take warnings, n verbose lines. */
public final class zzez {
    public final Channel f = new Channel(Log.WARN);
    public final Channel i = new Channel(Log.WARN);
    public final Channel n = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
