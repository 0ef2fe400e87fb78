package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * The app's copy of the Play billing client. There is no store here: BillingClientImpl is a
 * plain stand-in that connects, owns no purchases and ends every buy flow unpaid.
 */
public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        public final Context context;
        public PurchasesUpdatedListener listener;
        public boolean pendingPurchasesEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClient build() {
            return new BillingClientImpl(context, listener);
        }
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingSetupListener listener);

    /** Owned purchases of a type ("inapp" or "subs"). */
    public abstract Purchase.PurchasesResult queryPurchases(String type);

    /** Owned purchases of a type, given to the listener on the main thread. */
    public abstract void queryPurchasesAsync(String type, PurchaseListener listener);

    /** Details of the listed products of a type. */
    public abstract List<ProductDetails> queryProductDetails(String type, List<String> productIds);

    public abstract BillingResult launchBillingFlow(Activity activity, PurchaseFlowParams params);
}
