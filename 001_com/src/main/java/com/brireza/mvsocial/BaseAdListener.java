package com.brireza.mvsocial;

/**
 * Common type of the offerwall SDK's ad-format listeners; it has no members of its own.
 */
public interface BaseAdListener {
}
