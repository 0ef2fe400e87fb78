package com.brireza.mvsocial;

/**
 * Callback of a video ad loader; AdResponseCallback is the one the loader uses.
 */
public interface VideoAdLoaderCallback {
}
