package com.brireza.mvsocial;

/** Part of the app's billing client stand-in: hears the end of a purchase acknowledgement. */
public interface PurchaseEventListener {
    void onBillingResult(BillingResult billingResult);
}
