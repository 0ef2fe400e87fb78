package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Play billing service (no store here): it connects, lists the store's
 * products with their prices, owns no purchases, and ends every buy flow unpaid with
 * BILLING_UNAVAILABLE.
 */
public class BillingClientImpl extends BillingClient {
    /** Product id, type and price in micros (USD), as the store would list them. */
    public static final String[][] CATALOGUE = {
            {"com.brireza.mvsocial.allfeatures", "inapp", "6990000"},
            {"com.brireza.mvsocial.allslides", "inapp", "1990000"},
            {"com.brireza.mvsocial.alleffects", "inapp", "1990000"},
            {"com.brireza.mvsocial.allframes", "inapp", "1990000"},
            {"com.brireza.mvsocial.allfilters", "inapp", "1990000"},
            {"com.brireza.mvsocial.watermark", "inapp", "1990000"},
            {"mvsocial_item_monthly", "subs", "2990000"},
            {"mvsocial_item_yearly", "subs", "14990000"},
    };

    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public boolean ready = false;
    public boolean subscriptionsSupported = true;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /** The result of the connection: OK once connected. */
    public BillingResult getResponseCode() {
        return ready ? com.brireza.mvsocial.BillingResponseCode.OK : com.brireza.mvsocial.BillingResponseCode.SERVICE_DISCONNECTED;
    }

    @Override
    public void startConnection(final BillingSetupListener setupListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                setupListener.onBillingSetupFinished(com.brireza.mvsocial.BillingResponseCode.OK);
            }
        });
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String type) {
        return new Purchase.PurchasesResult(getResponseCode(), new ArrayList<Purchase>());
    }

    @Override
    public void queryPurchasesAsync(final String type, final PurchaseListener purchaseListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Purchase.PurchasesResult result = queryPurchases(type);
                purchaseListener.onPurchasesResult(result.billingResult, result.purchasesList);
            }
        });
    }

    @Override
    public List<ProductDetails> queryProductDetails(String type, List<String> productIds) {
        List<ProductDetails> details = new ArrayList<>();
        for (String[] product : CATALOGUE) {
            if (product[1].equals(type) && productIds.contains(product[0])) {
                long micros = Long.parseLong(product[2]);
                try {
                    JSONObject json = new JSONObject();
                    json.put("productId", product[0]);
                    json.put("type", type);
                    json.put("price", String.format(Locale.US, "$%.2f", micros / 1000000d));
                    json.put("price_amount_micros", micros);
                    json.put("price_currency_code", "USD");
                    details.add(new ProductDetails(json));
                } catch (JSONException e) {
                    Log.e("BillingClient", "product " + product[0], e);
                }
            }
        }
        return details;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, PurchaseFlowParams params) {
        final BillingResult result = com.brireza.mvsocial.BillingResponseCode.BILLING_UNAVAILABLE;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchasesUpdated(result, null);
                }
            });
        }
        return result;
    }

    /** Acknowledges a purchase; the listener hears the result on the main thread. */
    public void acknowledgePurchase(String purchaseToken, PurchaseEventListener ackListener) {
        executeAsync(new BillingSession(this, purchaseToken, ackListener), 30000L, null);
    }

    /**
     * Runs a task off the main thread; if it hasn't ended after timeoutMillis it is cancelled and
     * onTimeout runs on the main thread. Returns null when the task could not be started.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, final Runnable onTimeout) {
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (Exception e) {
            Log.w("BillingClient", "Async task throws exception " + e);
            return null;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }
}
