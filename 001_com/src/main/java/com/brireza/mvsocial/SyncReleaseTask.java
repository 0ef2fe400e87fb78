/*
 * Runnable that waits until the given lock is free, then has the entry's owner release that lock.
 */
package com.brireza.mvsocial;

public final class SyncReleaseTask implements Runnable {
    public final ReleaseQueue.Entry callback;
    public final ReleaseLock lock;

    @Override
    public void run() {
        ReleaseQueue.Entry currentCallback = this.callback;
        ReleaseLock currentLock = this.lock;
        if (currentCallback == null) {
            throw null;
        } else {
            // waits until no other thread holds the lock
            synchronized(currentLock) {
            }

            currentCallback.owner.release(currentLock);
        }
    }

    public SyncReleaseTask(ReleaseQueue.Entry callback, ReleaseLock lock) {
        this.callback = callback;
        this.lock = lock;
    }
}
