package com.brireza.mvsocial;

import com.google.android.gms.measurement.internal.zzkk;
import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

/**
 * Wraps one service call so it can be submitted to an executor.
 */
public final class ServiceCallTask implements Callable {
    public final zzn appInfo;

    public final zzkk service;

    /**
     * Creates a new service call task with the given app info and service.
     *
     * @param service The {@link zzkk} used for the service call.
     * @param appInfo The {@link zzn} with the needed app info.
     */
    public ServiceCallTask(final zzkk service, final zzn appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    /**
     * Makes the call to the service.
     *
     * @return The result of the service call.
     */
    @Override
    public final Object call() throws Exception {
        // Any exception from the call propagates to whoever retrieves the result.
        return this.service.z(this.appInfo).s();
    }
}
