package com.brireza.mvsocial;

/**
 * A gradient's kind.
 */
public enum GradientKind {
    LINEAR,
    RADIAL
}
