/*
 * Records screen exposure as an "_e" event, with the elapsed milliseconds under "_et".
 * sessionStart and lastTick both start at one reading taken in the constructor. sendEngagement
 * measures from sessionStart, or from lastTick when feature checks allow. It then resets
 * sessionStart and reschedules the ticker for an hour later.
 */
package com.brireza.mvsocial;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zznh;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zznt;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzjw;

public final class UserEngagementTracker {

    public final HandlerTimedTask ticker;

    @VisibleForTesting
    public long sessionStart;

    @VisibleForTesting
    public long lastTick;

    public final zzjw measurement;

    public UserEngagementTracker(zzjw measurement) {
        this.measurement = measurement;
        this.ticker = new EngagementTicker(this, measurement.a);
        long now = measurement.a.n.a();
        this.sessionStart = now;
        this.lastTick = now;
    }

    /**
     * Returns false without sending when startup is false and under 1000 ms have passed; otherwise
     * it sends and returns true. The given now is replaced by a fresh reading unless both the zznh
     * and A0 checks pass.
     */
    public final boolean sendEngagement(boolean startup, boolean simulated, long now) {
        zzjw measurement = this.measurement;
        measurement.d();
        measurement.r();
        if (!zznh.zzb() || !measurement.a.g.k(zzaq.A0)) {
            now = measurement.a.n.a();
        }
        if (!zzns.zzb() || !measurement.a.g.k(zzaq.w0) || measurement.a.g()) {
            measurement.h().u.b(measurement.a.n.b());
        }
        // Example: sessionStart 5000 and now 5600 give 600, which is dropped unless startup is
        // true.
        long elapsed = now - this.sessionStart;
        if (!startup && elapsed < 1000) {
            this.measurement.zzr().n.b("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        // With U on and a non-simulated send, the value is recomputed from lastTick instead of
        // sessionStart, and both branches move lastTick forward.
        if (this.measurement.a.g.k(zzaq.U) && !simulated) {
            if (!zznt.zzb() || !this.measurement.a.g.k(zzaq.W) || !zznh.zzb() || !this.measurement.a.g.k(zzaq.A0)) {
                elapsed = this.calculateElapsed();
            } else {
                elapsed = now - this.lastTick;
                this.lastTick = now;
            }
        }
        this.measurement.zzr().n.b("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle engagementParams = new Bundle();
        engagementParams.putLong("_et", elapsed);
        zzin.y(this.measurement.n().u(!this.measurement.a.g.x()), engagementParams, true);
        // The "_fr" flag of 1 is added only to simulated sends when U is on and V is off.
        if (this.measurement.a.g.k(zzaq.U) && !this.measurement.a.g.k(zzaq.V) && simulated) {
            engagementParams.putLong("_fr", 1L);
        }
        // With V on, simulated sends skip logging but still reset sessionStart and the ticker
        // below.
        if (!this.measurement.a.g.k(zzaq.V) || !simulated) {
            this.measurement.k().y("auto", "_e", engagementParams);
        }
        // The next interval starts here; the ticker is cancelled and then scheduled again 3600000
        // ms (one hour) ahead.
        this.sessionStart = now;
        this.ticker.cancel();
        this.ticker.schedule(3600000L);
        return true;
    }

    @VisibleForTesting
    public final long calculateElapsed() {
        // Takes a fresh reading, returns the gap since lastTick and moves lastTick to it; for
        // example, lastTick 2000 and a reading of 9000 return 7000.
        long elapsedSinceLastTick = this.measurement.a.n.a();
        long duration = elapsedSinceLastTick - this.lastTick;
        this.lastTick = elapsedSinceLastTick;
        return duration;
    }
}
