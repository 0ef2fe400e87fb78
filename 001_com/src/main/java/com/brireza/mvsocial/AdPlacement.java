package com.brireza.mvsocial;

/**
 * Where a YouAPPi ad is presented.
 */
public class AdPlacement {
}
