package com.brireza.mvsocial;

/**
 * Background work: doWork runs it, resultCode is 0 on success, and cancelled stops it.
 */
public abstract class AsyncWorkerBase {
    public boolean cancelled;
    public int resultCode;

    public abstract void doWork();
}
