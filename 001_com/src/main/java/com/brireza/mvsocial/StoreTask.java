package com.brireza.mvsocial;

/**
 * Starts the store's buy flow; its end reaches the helper's onPurchasesUpdated.
 */
public class StoreTask implements Runnable {
    public final StoreBillingHelper helper;

    public StoreTask(StoreBillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.billingClient.launchBillingFlow(helper.activity, new PurchaseFlowParams.Builder(null).build());
    }
}
