package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's product-details query (obfuscated name). */
public class n {
    final List<String> skus;
    final String type;

    private n(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static a d() {
        return new a();
    }

    /** Builder. */
    public static final class a {
        private List<String> skus;
        private String type;

        public a a(List<String> skuList) {
            skus = skuList;
            return this;
        }

        public a a(String skuType) {
            type = skuType;
            return this;
        }

        public n a() {
            return new n(skus, type);
        }
    }
}
