package com.facebook.internal;

/** Stand-in for the Facebook SDK's dialog feature: an action string and the minimum protocol version. */
public interface DialogFeature {
    String getAction();

    int getMinVersion();
}
