package com.brireza.mvsocial;

/**
 * Told when an ADOP native ad fails to load: the SDK's reason code (200 no ad) and its message.
 */
public interface ErrorListener {
    void onFailedAd(int reason, String message);
}
