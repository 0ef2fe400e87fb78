package com.android.billingclient.api;

/** Stand-in for Google Play Billing's result (obfuscated name): a response code. */
public class g {
    private final int code;

    g(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
