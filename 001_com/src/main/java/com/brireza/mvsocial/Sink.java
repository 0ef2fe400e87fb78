package com.brireza.mvsocial;

/**
 * Receives a stream of bytes: write moves bytes out of a buffer into this sink.
 */
public interface Sink {
    void write(SegmentBuffer source, long byteCount);

    void flush();

    void close();

    Timeout timeout();
}
