/*
 * Ends one exposure of an ad unit id. It decrements the count stored for that id in map c and
 * writes it back while it stays above zero. When the count reaches zero, the id's start time in
 * map b gives the unit's exposure length, which is passed to t. When no ids remain, the time since
 * field d is passed to r and d is reset. Unknown ids and missing start times are only logged.
 */
package com.brireza.mvsocial;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zza;
import com.google.android.gms.measurement.internal.zzik;

public final class EndAdUnitExposureTask implements Runnable {
    public final String adUnitId;
    public final long timestampMillis;
    public final zza measurementHelper;

    public EndAdUnitExposureTask(final zza measurementHelper, final String adUnitId, final long timestampMillis) {
        super();
        this.measurementHelper = measurementHelper;
        this.adUnitId = adUnitId;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        final zza measurementHelper = this.measurementHelper;
        final String adUnitId = this.adUnitId;
        final long timestampMillis = this.timestampMillis;
        measurementHelper.b();
        measurementHelper.d();
        Preconditions.f(adUnitId);
        // A null count means this id has no matching start; that case skips to the log at the end.
        Integer exposureCount = measurementHelper.c.get(adUnitId);
        if (exposureCount != null) {
            final zzik currentScreen = measurementHelper.n().u(false);
            // Example: a stored count of 2 becomes 1 and is written back; a stored count of 1
            // becomes 0 and the id's entry is removed.
            final int intValue = exposureCount.intValue() - 1;
            if (intValue == 0) {
                measurementHelper.c.remove(adUnitId);
                Long exposureStart = measurementHelper.b.get(adUnitId);
                if (exposureStart == null) {
                    measurementHelper.zzr().f.a("First ad unit exposure time was never set");
                }
                else {
                    // Duration is this task's timestamp minus the id's stored start, e.g. 5000 -
                    // 2000 = 3000.
                    final long exposureDuration = timestampMillis - exposureStart;
                    measurementHelper.b.remove(adUnitId);
                    measurementHelper.t(adUnitId, exposureDuration, currentScreen);
                }
                // The overall exposure is measured only when the last id ends; setting d back to 0
                // is the unset state that the zero check tests.
                if (measurementHelper.c.isEmpty()) {
                    final long d = measurementHelper.d;
                    if (d == 0L) {
                        measurementHelper.zzr().f.a("First ad exposure time was never set");
                    }
                    else {
                        measurementHelper.r(timestampMillis - d, currentScreen);
                        measurementHelper.d = 0L;
                    }
                }
            }
            else {
                measurementHelper.c.put(adUnitId, intValue);
            }
            return;
        }
        measurementHelper.zzr().f.b("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
    }
}
