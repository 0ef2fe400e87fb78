// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

/** The engagement part of measurement. */
public class zzjw extends zzg {
    public zzjw(zzfw a) {
        super(a);
    }
}
