// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.internal.measurement;

/** A server-side switch; with no Play services config here it stays off. */
public final class zznh {
    public static boolean zzb() {
        return false;
    }
}
