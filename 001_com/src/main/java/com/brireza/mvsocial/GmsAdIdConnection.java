package com.brireza.mvsocial;

import android.os.IBinder;

import java.util.concurrent.BlockingQueue;

/**
 * The advertising-id service connection as AdViewUtils.fetchAdvertisingId names it.
 */
public class GmsAdIdConnection extends AdvertisingConnection {

    public GmsAdIdConnection(BlockingQueue<IBinder> binders) {
        super(binders);
    }
}
