package com.brireza.mvsocial;

/**
 * A product that an ad unit's LoadListener gets once it is loaded.
 */
public class ProductWrapper {
}
