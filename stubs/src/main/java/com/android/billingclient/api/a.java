package com.android.billingclient.api;

/** Stand-in for Google Play Billing's acknowledge parameters (obfuscated name). */
public class a {
    private a() {
    }

    public static a_2 b() {
        return new a_2();
    }

    /** Builder. */
    public static final class a_2 {
        public a_2 a(String purchaseToken) {
            return this;
        }

        public a a() {
            return new a();
        }
    }
}
