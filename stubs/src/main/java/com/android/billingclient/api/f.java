package com.android.billingclient.api;

/** Stand-in for Google Play Billing's buy-flow parameters (obfuscated name). */
public class f {
    private f() {
    }

    public static a j() {
        return new a();
    }

    /** Builder. */
    public static final class a {
        public a a(m skuDetails) {
            return this;
        }

        public f a() {
            return new f();
        }
    }
}
