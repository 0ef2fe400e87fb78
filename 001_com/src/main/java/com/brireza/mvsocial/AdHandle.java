package com.brireza.mvsocial;

/**
 * The app's handle on a Tnk ad: what its loading and showing report to.
 */
public interface AdHandle {
}
