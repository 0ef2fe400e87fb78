/*
 * Listens to measurement events and forwards only those whose names are in the tracker's
 * eventNames. Each forwarded name is renamed through EventNameMapper and sent to the tracker's
 * sink under the key "events".
 */
package com.brireza.mvsocial;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {

    public final EventTracker tracker;

    public AnalyticsEventForwarder(EventTracker eventInterceptor) {
        this.tracker = eventInterceptor;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestamp) {
        // Events with other names are dropped without any call to the sink.
        if (this.tracker.eventNames.contains(name)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("events", EventNameMapper.map(name));
            ((AnalyticsSink) this.tracker.sink).send(2, eventBundle);
        }
    }
}
