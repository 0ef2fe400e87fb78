package com.brireza.mvsocial;

/**
 * Part of the app's billing client stand-in (see BillingClientImpl): the results it answers with.
 */
public final class BillingResponseCode {
    public static final BillingResult OK = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult INVALID_ARGUMENT = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid argument.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available: there is no store on this device.");
    public static final BillingResult ITEM_NOT_OWNED = new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned.");
    public static final BillingResult acknowledgeFailure = new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
}
