package com.brireza.mvsocial;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The connection to the advertising-id service: hands the service's binder to the one reader that takes it.
 */
public class AdvertisingConnection implements ServiceConnection {
    public boolean used;
    public final BlockingQueue<IBinder> binders;

    public AdvertisingConnection() {
        this(null);
    }

    /** binders: where the service's binder is handed over; null for a queue of its own. */
    public AdvertisingConnection(BlockingQueue<IBinder> binders) {
        this.binders = binders != null ? binders : new LinkedBlockingQueue<IBinder>(1);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits for the service's binder; it can be taken once. */
    public IBinder getBinder() throws InterruptedException {
        if (used) {
            throw new IllegalStateException("Binder already consumed");
        }
        used = true;
        return binders.take();
    }
}
