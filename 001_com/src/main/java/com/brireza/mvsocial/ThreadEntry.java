package com.brireza.mvsocial;

/** One thread of a crash report's execution. */
public abstract class ThreadEntry {
}
