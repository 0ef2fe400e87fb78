// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.api;

/** Told when the pending result with the given id is done. */
public interface zac {
    void a(Integer resultId);
}
