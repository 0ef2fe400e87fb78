package com.android.billingclient.api;

import java.util.Currency;
import java.util.Locale;

/** Stand-in for Google Play Billing's product details (obfuscated name): the stand-in store knows no prices. */
public class m {
    private final String sku;

    m(String sku) {
        this.sku = sku;
    }

    /** Introductory price text. */
    public String a() {
        return "";
    }

    /** Price text. */
    public String b() {
        return "";
    }

    /** Currency code: the user's. */
    public String d() {
        return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
    }

    /** Product id. */
    public String e() {
        return sku;
    }
}
