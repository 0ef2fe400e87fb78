// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

/** The app's identity as measurement calls its service with. */
public final class zzn {
    public final String appId;
    public final String appInstanceId;

    public zzn(String appId, String appInstanceId) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
    }
}
