package com.brireza.mvsocial;

/** A binary loaded in a crash report's execution. */
public abstract class BinaryEntry {
}
