/*
 * Integer identifiers for font-related attributes and alpha, all held as static final fields.
 */
package com.brireza.mvsocial;

public final class FontAttrs {
    public static final int alpha;
    public static final int font = 2130903227;
    public static final int fontProviderAuthority = 2130903229;
    public static final int fontProviderCerts = 2130903230;
    public static final int fontProviderFetchStrategy = 2130903231;
    public static final int fontProviderFetchTimeout = 2130903232;
    public static final int fontProviderPackage = 2130903233;
    public static final int fontProviderQuery = 2130903234;
    public static final int fontStyle = 2130903235;
    public static final int fontVariationSettings = 2130903236;
    public static final int fontWeight = 2130903237;
    public static final int ttcIndex = 2130903501;

    static {
        // Because alpha is assigned here rather than inline, it is not a compile-time constant, so
        // other classes read it at run time.
        alpha = 2130903092;
    }
}
