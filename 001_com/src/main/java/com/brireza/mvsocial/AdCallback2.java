package com.brireza.mvsocial;

/**
 * The callback that a Holder is made with.
 */
public interface AdCallback2 {
}
