// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** The measurement service: nothing is uploaded here; an upload's answer is logged. */
public class zzkk {
    /** The stored data of the app that the app info names. */
    public Record z(zzn appInfo) {
        return new Record(appInfo);
    }

    /** Handles an upload's answer. */
    public void c(int status, Throwable error, byte[] response) {
        Log.w("FA", "Upload answered " + status, error);
    }

    public static final class Record {
        public final zzn appInfo;

        public Record(zzn appInfo) {
            this.appInfo = appInfo;
        }

        /** The app instance id. */
        public String s() {
            return appInfo.appInstanceId;
        }
    }
}
