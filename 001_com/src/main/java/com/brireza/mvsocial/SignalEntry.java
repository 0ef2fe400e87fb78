package com.brireza.mvsocial;

/** The signal of a crash report's execution. */
public abstract class SignalEntry {
}
