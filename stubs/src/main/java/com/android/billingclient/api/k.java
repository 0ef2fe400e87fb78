package com.android.billingclient.api;

/** Stand-in for Google Play Billing's purchase (obfuscated name); the stand-in store makes none. */
public class k {
    String orderId, token, sku;
    int state;
    boolean acknowledged;

    public String a() {
        return orderId;
    }

    public int c() {
        return state;
    }

    public String d() {
        return token;
    }

    public String f() {
        return sku;
    }

    public boolean g() {
        return acknowledged;
    }
}
