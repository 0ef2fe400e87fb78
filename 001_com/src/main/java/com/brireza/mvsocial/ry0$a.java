package com.brireza.mvsocial;

/**
 * The compiler-made switch map that AdResponseListener reads: the case number of each of the
 * request queue's error kinds, by ordinal (0 for a kind without a case). Kind 3 is a bad answer,
 * reported as INTERNAL.
 */
public final class ry0$a {
    public static final int[] $SwitchMap$com$brireza$mvsocial$ry0$d = {0, 1, 2, 3, 4, 5};
}
