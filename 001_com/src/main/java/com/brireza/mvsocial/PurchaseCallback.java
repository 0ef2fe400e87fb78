package com.brireza.mvsocial;

import android.util.Log;

import com.brireza.mvsocial.HomeActivity.SplashActivity;

import java.util.List;

/**
 * The splash screen's second subscription query: its answer is only logged, the splash flow
 * follows the first one.
 */
public class PurchaseCallback implements PurchaseListener {
    public final SplashActivity activity;

    public PurchaseCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("PurchaseList2", billingResult.responseCode + " " + (purchases == null ? 0 : purchases.size()));
    }
}
