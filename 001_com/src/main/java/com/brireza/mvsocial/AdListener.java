package com.brireza.mvsocial;

/**
 * The listener a Fennera ad is given; the interstitial hears it as a FenneraListener.
 */
public interface AdListener {
}
