package com.brireza.mvsocial;

/**
 * Empty marker type. Implementing it adds no methods.
 */
public interface Marker {
}
