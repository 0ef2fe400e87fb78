// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.util;

/** Marks a member that is visible only so tests can reach it. */
public @interface VisibleForTesting {
}
