package com.facebook.internal;

/** Stand-in for the Facebook SDK's callback manager (obfuscated name); holds its callback interface. */
public final class e {

    private e() {
    }

    /** A request-code callback; the app's implementation declares no members. */
    public interface a {
    }
}
