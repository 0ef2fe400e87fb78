// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

/** Base of measurement's parts: they reach the host through a. */
public abstract class zzg {
    public final zzfw a;

    protected zzg(zzfw a) {
        this.a = a;
    }

    /** checkOnMainThread: measurement has no own threads here, so any thread will do. */
    public void b() {
    }

    /** checkOnWorkerThread */
    public void d() {
    }

    /** checkInitialized */
    public void r() {
    }

    public zzez zzr() {
        return a.logger;
    }

    public zzfw.Screens n() {
        return a.screens;
    }

    public zzfw.Prefs h() {
        return a.prefs;
    }

    public zzfw.Events k() {
        return a.events;
    }
}
