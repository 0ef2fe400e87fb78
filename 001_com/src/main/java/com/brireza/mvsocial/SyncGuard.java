package com.brireza.mvsocial;

/** Runs work in the event store's critical section. */
public interface SyncGuard {
    interface Work {
        Object execute();
    }
}
