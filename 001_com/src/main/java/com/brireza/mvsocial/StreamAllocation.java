package com.brireza.mvsocial;

/**
 * Ties the streams of a call to the connection that carries them.
 */
public final class StreamAllocation {
    public RealConnection connection;

    public synchronized RealConnection connection() {
        return connection;
    }

    /** The connection takes no new streams after the current ones. */
    public synchronized void noNewStreams() {
        if (connection != null) {
            connection.noNewStreams = true;
        }
    }
}
