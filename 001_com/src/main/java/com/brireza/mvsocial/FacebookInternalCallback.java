/*
 * Implements com.facebook.internal.e.a with no added behavior; the constructor ignores its
 * argument.
 */
package com.brireza.mvsocial;

public final class FacebookInternalCallback implements com.facebook.internal.e.a {
    public FacebookInternalCallback(int i) {
    }
}
