package com.brireza.mvsocial;

/**
 * A decoded resource: its value, its class, its size in bytes, and what frees it.
 */
public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
