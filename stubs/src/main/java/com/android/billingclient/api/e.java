package com.android.billingclient.api;

/** Stand-in for Google Play Billing's connection listener (obfuscated name). */
public interface e {
    /** Disconnected. */
    void a();

    /** Setup finished. */
    void a(g billingResult);
}
