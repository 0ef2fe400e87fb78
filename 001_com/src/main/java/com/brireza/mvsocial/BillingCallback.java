package com.brireza.mvsocial;

import java.util.List;

/** Part of the app's billing client stand-in: hears the product details asked for. */
public interface BillingCallback {
    void onResult(BillingResult billingResult, List<ProductDetails> productDetails);
}
