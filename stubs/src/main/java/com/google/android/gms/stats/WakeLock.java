// Stand-in for Google Play services' wake lock helper (not served here): called members only.
package com.google.android.gms.stats;

import android.content.Context;
import android.os.PowerManager;

/** A named wake lock; b is the platform lock, h makes each acquire carry its timeout. */
public class WakeLock {
    public final PowerManager.WakeLock b;
    public boolean h;

    public WakeLock(Context context, int levelAndFlags, String tag) {
        b = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelAndFlags, tag);
    }

    /** Acquires the lock, released at the latest after the timeout. */
    public void a(long timeoutMs) {
        if (h) {
            b.acquire(timeoutMs);
        } else {
            b.acquire();
        }
    }
}
