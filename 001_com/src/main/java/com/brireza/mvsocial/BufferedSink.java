package com.brireza.mvsocial;

/**
 * A sink that collects writes in its buffer and passes them on in complete segments.
 */
public interface BufferedSink extends Sink {
    SegmentBuffer buffer();

    BufferedSink emitCompleteSegments();

    default void write(byte[] source, int offset, int byteCount) {
        buffer().write(source, offset, byteCount);
        emitCompleteSegments();
    }

    /** Reads source to its end into this sink and returns the number of bytes read. */
    default long writeAll(Source source) {
        long total = 0;
        for (long read; (read = source.read(buffer(), Segment.SIZE)) != -1L; ) {
            total += read;
            emitCompleteSegments();
        }
        return total;
    }
}
