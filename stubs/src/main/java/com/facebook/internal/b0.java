package com.facebook.internal;

/** Stand-in for the Facebook SDK's utility class (obfuscated name); holds its mapper interface. */
public final class b0 {

    private b0() {
    }

    /** Maps one value to another (e.g. a SharePhoto to its attachment). */
    public interface c {
        Object apply(Object input);
    }
}
