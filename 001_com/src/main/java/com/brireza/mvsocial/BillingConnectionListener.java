package com.brireza.mvsocial;

/**
 * Runs a billing task once the store helper's client is connected; a failed connection is
 * handed to the helper's result callback.
 */
public class BillingConnectionListener implements BillingSetupListener {
    public final StoreBillingHelper helper;
    public final Runnable task;

    public BillingConnectionListener(StoreBillingHelper helper, Runnable task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            helper.isConnected = true;
            task.run();
        } else if (helper.resultCallback != null) {
            helper.resultCallback.onResult(billingResult.responseCode);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        helper.isConnected = false;
    }
}
