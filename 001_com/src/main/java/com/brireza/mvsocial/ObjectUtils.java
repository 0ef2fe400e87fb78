package com.brireza.mvsocial;

public final class ObjectUtils {
    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
