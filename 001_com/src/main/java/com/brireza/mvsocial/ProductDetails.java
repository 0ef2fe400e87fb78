package com.brireza.mvsocial;

import org.json.JSONObject;

/**
 * Part of the app's billing client stand-in (see BillingClientImpl): a product as the store
 * describes it in JSON.
 */
public class ProductDetails {
    public final JSONObject json;

    public ProductDetails(JSONObject json) {
        this.json = json;
    }

    public String getSku() {
        return json.optString("productId", null);
    }

    /** The price with its currency, e.g. "$1.99". */
    public String getPrice() {
        return json.optString("price");
    }
}
