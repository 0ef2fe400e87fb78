package com.android.billingclient.api;

/** Stand-in for Google Play Billing's consume parameters (obfuscated name). */
public class h {
    final String token;

    private h(String token) {
        this.token = token;
    }

    public static a b() {
        return new a();
    }

    /** Builder. */
    public static final class a {
        private String token;

        public a a(String purchaseToken) {
            token = purchaseToken;
            return this;
        }

        public h a() {
            return new h(token);
        }
    }
}
