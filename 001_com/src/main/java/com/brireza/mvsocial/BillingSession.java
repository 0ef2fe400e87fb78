package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.Callable;

/**
 * Part of the app's billing client stand-in: acknowledges one purchase off the main thread. The
 * stand-in owns no purchases, so a token is answered ITEM_NOT_OWNED; a missing token is an error
 * that AcknowledgeErrorRunnable reports.
 */
public class BillingSession implements Callable<Void> {
    public final BillingClientImpl client;
    public final String purchaseToken;
    public final PurchaseEventListener listener;

    public BillingSession(BillingClientImpl client, String purchaseToken, PurchaseEventListener listener) {
        this.client = client;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }

    @Override
    public Void call() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            if (TextUtils.isEmpty(purchaseToken)) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingResult(BillingResponseCode.ITEM_NOT_OWNED);
                }
            });
        } catch (Exception e) {
            main.post(new AcknowledgeErrorRunnable(this, e));
        }
        return null;
    }
}
