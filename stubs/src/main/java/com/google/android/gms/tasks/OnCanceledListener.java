// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
