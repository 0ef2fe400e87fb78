// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.concurrent.locks.Lock;

/** A client's connecting state: counts the service bindings still awaited and keeps the first failure. */
public class zaak {
    /** The client; a.n.h is the looper of its handler thread. */
    public final Client a;
    public final Lock b;
    public int step;
    public int awaited;
    public ConnectionResult failure;

    public zaak(Client a, Lock b, int awaited) {
        this.a = a;
        this.b = b;
        this.awaited = awaited;
    }

    /** Whether the connection is at the given step. */
    public boolean m(int s) {
        return step == s;
    }

    /** Records a failed binding; the first one is kept. */
    public void k(ConnectionResult result, Api<?> api, boolean autoResolve) {
        if (failure == null) {
            failure = result;
        }
    }

    /** One awaited binding has reported; true once none is left. */
    public boolean f() {
        return --awaited == 0;
    }

    /** Moves on to the next step. */
    public void g() {
        step++;
    }

    public static final class Client {
        public final Handler n;

        public Client(Looper looper) {
            n = new Handler(looper);
        }
    }

    public static final class Handler {
        public final Looper h;

        public Handler(Looper looper) {
            h = looper;
        }
    }
}
