// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** A result still to come; each one has its own id. */
public abstract class BasePendingResult<R> {
    private static final AtomicInteger nextId = new AtomicInteger();
    private final Integer id = nextId.incrementAndGet();

    /** The result's id. */
    public Integer zal() {
        return id;
    }
}
