// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Ad exposure: b holds each ad unit's first exposure time, c its open exposures, d the first of all. */
public class zza extends zzg {
    public final Map<String, Long> b = new HashMap<>();
    public final Map<String, Integer> c = new HashMap<>();
    public long d;

    public zza(zzfw a) {
        super(a);
    }

    /** Records one ad unit's exposure time. */
    public void t(String adUnitId, long durationMs, zzik screen) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnitId);
        params.putLong("exposure_ms", durationMs);
        zzin.y(screen, params, true);
        k().y("am", "ad_unit_exposure", params);
    }

    /** Records the exposure time of all ads. */
    public void r(long durationMs, zzik screen) {
        Bundle params = new Bundle();
        params.putLong("exposure_ms", durationMs);
        zzin.y(screen, params, true);
        k().y("am", "ad_exposure", params);
    }
}
