package com.brireza.mvsocial;

/**
 * Monitor a release waits on; it records once the release has run.
 */
public final class ReleaseLock {
    public boolean released;
}
