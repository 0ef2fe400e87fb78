package com.brireza.mvsocial;

/**
 * Builds the YouAPPi SDK's ad requests; AdDisplayManager keeps one.
 */
public class AdRequestBuilder {
}
