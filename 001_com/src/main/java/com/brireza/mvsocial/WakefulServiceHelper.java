/*
 * Starts a service with its intent marked wakeful, all under one shared monitor. A single static
 * WakeLock is created lazily on the first call and shared by every later call. The method returns
 * the started component, or null when startService finds no service.
 */
package com.brireza.mvsocial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

public final class WakefulServiceHelper {
    /**
     * One minute, 60000 ms, passed to the wake lock call on each newly wakeful start.
     */
    public static final long lockTimeoutMs = TimeUnit.MINUTES.toMillis(1);
    public static final Object lockMonitor = new Object();
    public static WakeLock wakeLock;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lockMonitor) {
            // The lock is built once with the context of the first caller, and later calls reuse
            // it.
            if (wakeLock == null) {
                WakeLock wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                WakefulServiceHelper.wakeLock = wakeLock;
                wakeLock.b.setReferenceCounted(true);
                wakeLock.h = true;
            }
            // The lock is only acquired the first time an intent is marked as wakeful
            boolean hasWakefulIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            // The mark is set before the start so the started service receives the flag. An intent
            // sent again with the flag already set does not repeat the lock call.
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startedService = context.startService(intent);
            ComponentName componentName = startedService;
            // A null result means no service was started, so the method returns before touching
            // the lock.
            if (startedService == null) {
                return null;
            }
            if (!hasWakefulIntent) {
                wakeLock.a(lockTimeoutMs);
            }
            return componentName;
        }
    }
}
