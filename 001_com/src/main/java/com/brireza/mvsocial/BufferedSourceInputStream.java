/*
 * Exposes a Source as an InputStream by reading the source's own buffer at an absolute `position`,
 * so bytes are copied out rather than consumed. Each read first asks the source to buffer enough
 * bytes up to that offset. Because nothing is consumed, `reset` can rewind `position` to a mark,
 * as long as reading has not gone past the mark's limit.
 */
package com.brireza.mvsocial;

import java.io.EOFException;
import java.io.InputStream;

public final class BufferedSourceInputStream extends InputStream {

    public final SegmentBuffer buffer = new SegmentBuffer();
    public final Source source;
    public final SegmentBuffer sourceBuffer;
    public long markLimit;
    public long markPosition = -1;
    public long position;

    public BufferedSourceInputStream(Source source) {
        markLimit = -1;
        this.source = source;
        // The source must be a RealSource, because reads go straight to its buffer and a different
        // Source type fails this cast.
        sourceBuffer = ((RealSource)source).buffer;
    }

    public int available() {
        // Bytes buffered beyond `position`, clamped to Integer.MAX_VALUE because the source buffer
        // size is a long.
        return (int)Math.min(sourceBuffer.size - position, 2147483647L);
    }

    public void close() {
    }

    public void mark(int readLimit) {
        markPosition = position;
        // For example, mark(10) at position 5 gives a limit of 15, and reading up to position 16
        // then drops the mark.
        markLimit = position + readLimit;
    }

    public boolean markSupported() {
        return true;
    }

    public int read() {
        // request takes a total byte count from the buffer's start, so position + 1 means one byte
        // past the current offset; false means the source ended first and this read returns -1.
        if (!source.request(1L + position)) {
            return -1;
        } else {
            int b = sourceBuffer.getByte(position++) & 0xFF;
            // `markLimit` starts at -1, so with no mark set this check always passes and
            // `markPosition` stays -1.
            if (position > markLimit) {
                markPosition = -1L;
            }
            return b;
        }
    }

    public int read(byte bytes[], int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || byteCount > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (byteCount == 0) {
            return 0;
        }
        if (!source.request(position + (long) byteCount)) {
            // The source ran out before the full count could be buffered, so only the bytes
            // already buffered past `position` are read; zero of them means end of stream.
            byteCount = available();
        }
        if (byteCount == 0) {
            return -1;
        }
        // The range is first copied into the scratch `buffer` and then drained into the caller's
        // array, which leaves `sourceBuffer` untouched for later reads and rewinds.
        sourceBuffer.copyTo(buffer, position, byteCount);
        int bytesRead = buffer.read(bytes, offset, byteCount);
        position += bytesRead;
        if (position > markLimit) {
            markPosition = -1L;
        }
        return bytesRead;
    }

    public void reset() {
        // With no valid mark, reset does nothing and `position` stays where it is.
        if (markPosition != -1L) {
            position = markPosition;
            markPosition = -1L;
            markLimit = -1L;
        }
    }

    public long skip(long byteCount) throws EOFException {
        // require throws EOFException when the source cannot supply `position` + byteCount bytes,
        // so a skip never goes past the end and always returns the full count.
        source.require(position + byteCount);
        position += byteCount;
        if (position > markLimit) {
            markPosition = -1L;
        }
        return byteCount;
    }
}
