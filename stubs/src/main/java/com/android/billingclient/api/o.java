package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's product-details listener (obfuscated name). */
public interface o {
    void a(g billingResult, List<m> details);
}
