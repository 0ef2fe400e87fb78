// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common;

/** The outcome of connecting to a Play services API: 0 is success. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    /** isSuccess */
    public boolean B0() {
        return errorCode == SUCCESS;
    }
}
