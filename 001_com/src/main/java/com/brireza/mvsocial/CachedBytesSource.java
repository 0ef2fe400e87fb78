/*
 * Supplies bytes through getBytes and holds them under a weak reference. A subclass's loadBytes
 * produces them on the first call and again after the garbage collector has dropped them. The
 * check and the reload run synchronized on the instance.
 */
package com.brireza.mvsocial;

import java.lang.ref.WeakReference;

public abstract class CachedBytesSource extends ByteArraySource {
    /**
     * A shared reference to null, so the first getBytes call always loads.
     */
    public static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = emptyRef;

    public CachedBytesSource(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] loadBytes();

    // The bytes are held weakly and reloaded once they have been collected
    @Override
    public final byte[] getBytes() {
        byte[] cached;
        synchronized (this) {
            byte[] bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = loadBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
            cached = bytes;
        }
        return cached;
    }
}
