// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

/** Measurement's feature flags; with no Play services config here each keeps its default (off). */
public final class zzaq {
    public static final Flag U = new Flag("engagement_time_from_last_tick", false);
    public static final Flag V = new Flag("no_simulated_engagement_event", false);
    public static final Flag W = new Flag("engagement_clock_per_tick", false);
    public static final Flag w0 = new Flag("last_engagement_time", false);
    public static final Flag A0 = new Flag("engagement_time_from_caller", false);

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
