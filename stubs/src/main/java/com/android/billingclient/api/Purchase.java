package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's purchase (the stand-in store makes none). */
public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    int purchaseState;

    public int getPurchaseState() {
        return purchaseState;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
