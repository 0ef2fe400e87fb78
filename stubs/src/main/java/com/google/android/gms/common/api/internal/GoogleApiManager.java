// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiManager {
    /** The connection of one API, told when it fails. */
    public interface zaa extends GoogleApiClient.OnConnectionFailedListener {
    }
}
