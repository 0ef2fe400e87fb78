package com.brireza.mvsocial;

/**
 * What shows YouAPPi ads.
 */
public interface AdProvider {
}
