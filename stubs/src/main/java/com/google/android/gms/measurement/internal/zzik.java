// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

/** The screen on show, as measurement records it. */
public final class zzik {
    public final String name;
    public final String className;

    public zzik(String name, String className) {
        this.name = name;
        this.className = className;
    }
}
