package com.brireza.mvsocial;

import com.google.android.gms.measurement.internal.zzfw;

/** Reports the user's engagement when the tracker's timer runs out. */
public final class EngagementTicker extends HandlerTimedTask {
    public final UserEngagementTracker tracker;
    public final zzfw host;

    public EngagementTicker(UserEngagementTracker tracker, zzfw host) {
        this.tracker = tracker;
        this.host = host;
    }

    @Override
    public void run() {
        tracker.sendEngagement(false, false, host.n.a());
    }
}
