package com.brireza.mvsocial;

/**
 * Part of the app's copy of the Play billing client, a stand-in with no store behind it (see
 * BillingClientImpl): a response code (BillingClient.BillingResponseCode) and its message.
 */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
