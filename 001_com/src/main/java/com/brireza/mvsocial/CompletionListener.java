/*
 * Single-method callback signalling that some work has finished.
 */
package com.brireza.mvsocial;

public interface CompletionListener {
    void onComplete();
}
