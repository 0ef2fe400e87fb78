package com.brireza.mvsocial;

/**
 * Common type of the offerwall SDK's ad listeners (interstitial, rewarded video); it has no
 * members of its own.
 */
public interface AdCallbackBase {
}
