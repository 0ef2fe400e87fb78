package com.brireza.mvsocial;

/**
 * Entry points of the byte-stream classes.
 */
public final class Okio {
    private Okio() {
    }

    /** A sink that buffers writes to sink; close or flush it to push out what it holds. */
    public static TypedBufferedSink buffer(Sink sink) {
        return new BufferedSinkWrapper(sink);
    }
}
