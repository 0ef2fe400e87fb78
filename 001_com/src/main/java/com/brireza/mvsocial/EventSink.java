package com.brireza.mvsocial;

/**
 * Where the ad SDK code's events go (only held by the key-value list).
 */
public interface EventSink {
}
