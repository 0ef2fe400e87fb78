package com.brireza.mvsocial;

import java.util.ArrayList;

/** Part of the app's billing client stand-in: what a buy flow is asked to sell. */
public class PurchaseFlowParams {
    public final ArrayList<ProductDetails> productDetailsList;

    public PurchaseFlowParams(ArrayList<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public static class Builder {
        public final String obfuscatedAccountId;
        public ArrayList<ProductDetails> productDetailsList = new ArrayList<>();

        public Builder(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
        }

        public PurchaseFlowParams build() {
            return new PurchaseFlowParams(productDetailsList);
        }
    }
}
