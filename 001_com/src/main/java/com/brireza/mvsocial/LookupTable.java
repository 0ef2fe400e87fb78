/*
 * Holds a fixed table of ten int values in VALUES.
 */
package com.brireza.mvsocial;

public final class LookupTable extends BaseLookup {

    public static final int[] VALUES = new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37};
}
