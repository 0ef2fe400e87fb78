package com.brireza.mvsocial;

/** Tells the callback that billing did not answer in time. */
public class BillingTimeoutCallback implements Runnable {
    public final BillingCallback callback;

    public BillingTimeoutCallback(BillingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(BillingResponseCode.SERVICE_TIMEOUT, null);
    }
}
