// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzin {
    /** Adds the screen's name and class to the params; an existing value stays unless overwrite. */
    public static void y(zzik screen, Bundle params, boolean overwrite) {
        if (screen == null) {
            return;
        }
        if (overwrite || !params.containsKey("screen_name")) {
            params.putString("screen_name", screen.name);
        }
        if (overwrite || !params.containsKey("screen_class")) {
            params.putString("screen_class", screen.className);
        }
    }
}
