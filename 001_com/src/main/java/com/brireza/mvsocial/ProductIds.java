package com.brireza.mvsocial;

/**
 * The store's one-time products, one per pack.
 */
public final class ProductIds {
    public static final String[] PACKS = {
            "com.brireza.mvsocial.allfeatures",
            "com.brireza.mvsocial.allslides",
            "com.brireza.mvsocial.alleffects",
            "com.brireza.mvsocial.allframes",
            "com.brireza.mvsocial.allfilters",
            "com.brireza.mvsocial.watermark"
    };
}
