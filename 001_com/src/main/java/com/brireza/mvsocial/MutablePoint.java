package com.brireza.mvsocial;

/**
 * A point whose coordinates are changed in place.
 */
public class MutablePoint {
    public float x;
    public float y;
}
