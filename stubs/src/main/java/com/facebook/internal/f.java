package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's dialog feature under its obfuscated name: a() is the minimum
 * protocol version, b() the action string.
 */
public interface f {
    int a();

    String b();
}
