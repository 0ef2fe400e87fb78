package com.brireza.mvsocial;

/**
 * Reads the owned one-time purchases and hands them to the listener, which saves them.
 */
public class PurchaseRestoreTask implements Runnable {
    public final StoreBillingHelper helper;
    public final PurchaseListener listener;

    public PurchaseRestoreTask(StoreBillingHelper helper, PurchaseListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void run() {
        Purchase.PurchasesResult result = helper.billingClient.queryPurchases("inapp");
        listener.onPurchasesResult(result.billingResult, result.purchasesList);
    }
}
