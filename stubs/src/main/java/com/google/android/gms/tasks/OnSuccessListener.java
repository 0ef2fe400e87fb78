// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
