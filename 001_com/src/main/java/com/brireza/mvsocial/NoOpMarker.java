package com.brireza.mvsocial;

/**
 * Marker interface with a shared empty instance.
 */
public interface NoOpMarker {

    /**
     * Shared empty instance.
     */
    NoOpMarker EMPTY = new NoOpMarker() {};

}
