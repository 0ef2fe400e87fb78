package com.brireza.mvsocial;

/** Part of the app's billing client stand-in: hears the end of a connection attempt. */
public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
