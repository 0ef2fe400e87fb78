package com.brireza.mvsocial;

import java.util.List;

/**
 * Asks billing for the details of one-time products and hands them to the callback.
 */
public class QueryTask implements Runnable {
    public final StoreBillingHelper helper;
    public final List<String> productIds;
    public final BillingCallback callback;

    public QueryTask(StoreBillingHelper helper, List<String> productIds, BillingCallback callback) {
        this.helper = helper;
        this.productIds = productIds;
        this.callback = callback;
    }

    @Override
    public void run() {
        BillingClient client = helper.billingClient;
        callback.onResult(((BillingClientImpl) client).getResponseCode(), client.queryProductDetails("inapp", productIds));
    }
}
