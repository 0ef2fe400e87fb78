package com.brireza.mvsocial;

/**
 * Gives the value of one header; an empty value adds nothing.
 */
public interface HeaderValue {
    String getLabel();
}
