package com.brireza.mvsocial;

import java.io.EOFException;

/**
 * Reads ahead from another source into its buffer, so bytes can be looked at before they are
 * consumed.
 */
public final class RealSource implements Source {
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final Source source;
    public boolean closed;

    public RealSource(Source source) {
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        this.source = source;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (buffer.size == 0 && source.read(buffer, Segment.SIZE) == -1L) {
            return -1L;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    @Override
    public boolean request(long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (buffer.size < byteCount) {
            if (source.read(buffer, Segment.SIZE) == -1L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void require(long byteCount) throws EOFException {
        if (!request(byteCount)) {
            throw new EOFException();
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            source.close();
        }
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
