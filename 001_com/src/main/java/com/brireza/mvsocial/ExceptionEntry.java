package com.brireza.mvsocial;

/** The exception of a crash report's execution. */
public abstract class ExceptionEntry {
}
