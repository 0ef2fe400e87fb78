package com.brireza.mvsocial;

/**
 * How soon a load is wanted.
 */
public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
