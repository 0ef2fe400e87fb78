package com.brireza.mvsocial;

/**
 * Releases resources once their lock is free, and wakes whoever waits for the release.
 */
public class ReleaseQueue {

    public void release(ReleaseLock lock) {
        synchronized (lock) {
            lock.released = true;
            lock.notifyAll();
        }
    }

    /** A release queued on its owner. */
    public static final class Entry {
        public final ReleaseQueue owner;

        public Entry(ReleaseQueue owner) {
            this.owner = owner;
        }
    }
}
