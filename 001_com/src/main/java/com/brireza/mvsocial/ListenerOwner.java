package com.brireza.mvsocial;

/**
 * Holds the adapter a ListenerBinder is made for.
 */
public interface ListenerOwner {
}
