package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's purchase listener (obfuscated name). */
public interface l {
    void a(g billingResult, List<k> purchases);
}
