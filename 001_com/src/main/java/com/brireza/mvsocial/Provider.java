package com.brireza.mvsocial;

/** Hands out an instance when asked. */
public interface Provider<T> {
    T get();
}
