package com.brireza.mvsocial;

import java.io.EOFException;

/**
 * Supplies a stream of bytes. read moves up to byteCount bytes into sink and returns their count,
 * or -1 at the end; request and require ask that byteCount bytes be buffered.
 */
public interface Source {
    long read(SegmentBuffer sink, long byteCount);

    /** True when byteCount bytes are buffered, false if the source ends first. */
    boolean request(long byteCount);

    /** Like request, but throws EOFException if the source ends first. */
    void require(long byteCount) throws EOFException;

    Timeout timeout();

    void close();
}
