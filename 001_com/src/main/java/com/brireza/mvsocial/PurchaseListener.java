package com.brireza.mvsocial;

import java.util.List;

/** Part of the app's billing client stand-in: hears the owned purchases. */
public interface PurchaseListener {
    void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases);
}
