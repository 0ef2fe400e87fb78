package com.brireza.mvsocial;

/**
 * Told when the offerwall SDK's adapter has been created.
 */
public interface OfferwallInitCallback {
}
