// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.api.internal;

import android.content.Intent;

public interface LifecycleFragment {
    void startActivityForResult(Intent intent, int requestCode);
}
