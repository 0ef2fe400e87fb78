/*
 * Wraps a billing client for the store screen. It builds the client with itself as the purchase
 * listener and runs work once a connection exists. On a purchase result it either refreshes the
 * store list and broadcasts an unlock, or shows a failure toast.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.brireza.mvsocial.Store.StoreActivity;

import java.util.List;

public class StoreBillingHelper implements PurchasesUpdatedListener {

    public BillingClient billingClient;
    public boolean autoConnect = true;
    public Activity activity;
    /**
     * Only read here; runWhenConnected starts a new connection whenever it is false.
     */
    public boolean isConnected = false;
    public PurchaseListener purchaseListener;
    public ResultCallback resultCallback;

    public interface PurchaseListener {
    }

    public interface ResultCallback {
        void onResult(int code);
    }

    public StoreBillingHelper(Activity activity, PurchaseListener purchaseListener) {
        this.activity = activity;
        this.purchaseListener = purchaseListener;

        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.listener = this;
        // Field initializers run before the constructor body, so autoConnect is already true here
        // and enables pending purchases.
        builder.pendingPurchasesEnabled = autoConnect;
        this.billingClient = builder.build();
    }

    public final void runWhenConnected(final Runnable runnable) {
        if (isConnected) {
            runnable.run();
        } else {
            // The runnable goes to the connection listener instead of running now.
            billingClient.startConnection(new BillingConnectionListener(this, runnable));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // With no listener, purchase results are ignored.
        if (purchaseListener != null) {
            final int id = result.responseCode;
            // ITEM_ALREADY_OWNED counts as success, so buying an item already owned still
            // refreshes the list and broadcasts the unlock.
            if (id == BillingClient.BillingResponseCode.OK || id == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // purchaseListener must be StoreActivity's PurchaseCallback, or this cast throws.
                StoreActivity.PurchaseCallback purchaseCallback = (StoreActivity.PurchaseCallback)purchaseListener;
                purchaseCallback.outer.adapter.notifyDataSetChanged();
                purchaseCallback.outer.sendBroadcast(new Intent("item_unlocking_broadcast_action"));
            } else {
                Toast.makeText(((StoreActivity.PurchaseCallback)purchaseListener).outer, "Purchase unsuccessful, please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
