// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.internal;

/** The settings a client is built with (account, scopes); none are used here. */
public final class ClientSettings {
}
