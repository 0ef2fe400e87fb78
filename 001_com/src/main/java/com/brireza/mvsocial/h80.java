package com.brireza.mvsocial;

/**
 * A gradient's kind.
 */
public enum h80 {
    LINEAR,
    RADIAL
}
