package com.brireza.mvsocial;

import org.json.JSONObject;

import java.util.List;

/**
 * Part of the app's billing client stand-in (see BillingClientImpl): a purchase as the store
 * describes it in JSON. The stand-in holds none.
 */
public class Purchase {
    public final JSONObject originalJson;

    public Purchase(JSONObject originalJson) {
        this.originalJson = originalJson;
    }

    /** 1 purchased, 2 pending (the store's state 4). */
    public int getPurchaseState() {
        return originalJson.optInt("purchaseState") == 4 ? 2 : 1;
    }

    public String getPurchaseToken() {
        return originalJson.optString("purchaseToken");
    }

    public static class PurchasesResult {
        public final BillingResult billingResult;
        public final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }
    }
}
