// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    /** Told of each event that measurement logs. */
    public interface OnEventListener {
        void a(String origin, String name, Bundle params, long timestampMillis);
    }
}
