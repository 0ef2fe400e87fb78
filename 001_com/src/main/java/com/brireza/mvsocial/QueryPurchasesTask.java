package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks billing, off the main thread, for the details of the listed products of a type; the
 * callback hears them on the main thread.
 */
public class QueryPurchasesTask implements Callable<Void> {
    public final BillingClientImpl client;
    public final String type;
    public final List<String> productIds;
    public final String packageName;
    public final BillingCallback callback;

    public QueryPurchasesTask(BillingClientImpl client, String type, List<String> productIds, String packageName, BillingCallback callback) {
        this.client = client;
        this.type = type;
        this.productIds = productIds;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public Void call() {
        final List<ProductDetails> details = client.queryProductDetails(type, productIds);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(client.getResponseCode(), details);
            }
        });
        return null;
    }
}
