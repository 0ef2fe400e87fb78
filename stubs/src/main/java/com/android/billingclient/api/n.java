package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's product-details query (obfuscated name). */
public class n {
    final List<String> skus;

    private n(List<String> skus) {
        this.skus = skus;
    }

    public static a d() {
        return new a();
    }

    /** Builder. */
    public static final class a {
        private List<String> skus;

        public a a(List<String> skuList) {
            skus = skuList;
            return this;
        }

        public a a(String skuType) {
            return this;
        }

        public n a() {
            return new n(skus);
        }
    }
}
