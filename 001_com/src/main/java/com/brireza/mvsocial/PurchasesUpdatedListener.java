package com.brireza.mvsocial;

import java.util.List;

/** Part of the app's billing client stand-in: hears the end of a buy flow. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
