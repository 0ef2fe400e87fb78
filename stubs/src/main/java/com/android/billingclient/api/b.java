package com.android.billingclient.api;

/** Stand-in for Google Play Billing's acknowledge listener. */
public interface b {
    void a(g billingResult);
}
