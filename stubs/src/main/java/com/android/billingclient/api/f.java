package com.android.billingclient.api;

/** Stand-in for Google Play Billing's buy-flow parameters (obfuscated name). */
public class f {
    final m details;

    private f(m details) {
        this.details = details;
    }

    public static a j() {
        return new a();
    }

    /** Builder. */
    public static final class a {
        private m details;

        public a a(m skuDetails) {
            details = skuDetails;
            return this;
        }

        public f a() {
            return new f(details);
        }
    }
}
