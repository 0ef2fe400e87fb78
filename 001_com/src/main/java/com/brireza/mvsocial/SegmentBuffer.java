package com.brireza.mvsocial;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Bytes held in memory as a circular list of {@link Segment}s: written at the tail, read from the
 * head. size counts the readable bytes.
 */
public final class SegmentBuffer implements BufferedSource {
    public Segment head;
    public long size;

    /** The tail segment with room for at least minimumCapacity more bytes. */
    public Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new Segment();
            head.next = head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            Segment segment = new Segment();
            segment.prev = tail;
            segment.next = head;
            tail.next = segment;
            head.prev = segment;
            tail = segment;
        }
        return tail;
    }

    public SegmentBuffer write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
            size += toCopy;
        }
        return this;
    }

    public SegmentBuffer writeBytes(byte[] source) {
        return write(source, 0, source.length);
    }

    public SegmentBuffer writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public SegmentBuffer writeShort(int s) {
        return writeByte(s >>> 8).writeByte(s);
    }

    public SegmentBuffer writeInt(int i) {
        return writeShort(i >>> 16).writeShort(i);
    }

    public SegmentBuffer writeLong(long v) {
        return writeInt((int) (v >>> 32)).writeInt((int) v);
    }

    /** Writes v in ASCII decimal digits. */
    public SegmentBuffer writeDecimal(long v) {
        return writeString(Long.toString(v));
    }

    /** Writes string in UTF-8. */
    public SegmentBuffer writeString(String string) {
        return writeBytes(string.getBytes(StandardCharsets.UTF_8));
    }

    /** Appends the remaining bytes of source and returns their count. */
    public int write(ByteBuffer source) {
        int byteCount = source.remaining();
        byte[] bytes = new byte[byteCount];
        source.get(bytes);
        writeBytes(bytes);
        return byteCount;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(SegmentBuffer source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        }
        byte[] chunk = new byte[Segment.SIZE];
        while (byteCount > 0) {
            int n = source.read(chunk, 0, (int) Math.min(byteCount, chunk.length));
            write(chunk, 0, n);
            byteCount -= n;
        }
    }

    /** Removes up to byteCount bytes from the head into sink; -1 when this buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        Segment s = head;
        if (s == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, s.limit - s.pos);
        System.arraycopy(s.data, s.pos, sink, offset, toCopy);
        s.pos += toCopy;
        size -= toCopy;
        if (s.pos == s.limit) {
            pop(s);
        }
        return toCopy;
    }

    private void pop(Segment s) {
        if (s.next == s) {
            head = null;
        } else {
            s.prev.next = s.next;
            s.next.prev = s.prev;
            head = s.next;
        }
    }

    /** The byte at pos, without consuming it. */
    public byte getByte(long pos) {
        if (pos < 0 || pos >= size) {
            throw new IndexOutOfBoundsException("size=" + size + " pos=" + pos);
        }
        Segment s = head;
        while (pos >= s.limit - s.pos) {
            pos -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[(int) (s.pos + pos)];
    }

    /** Appends byteCount bytes starting at offset to out, leaving this buffer unchanged. */
    public SegmentBuffer copyTo(SegmentBuffer out, long offset, long byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size) {
            throw new IndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
        Segment s = head;
        for (; byteCount > 0; s = s.next) {
            int length = s.limit - s.pos;
            if (offset >= length) {
                offset -= length;
                continue;
            }
            int toCopy = (int) Math.min(byteCount, length - offset);
            out.write(s.data, (int) (s.pos + offset), toCopy);
            offset = 0;
            byteCount -= toCopy;
        }
        return out;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        if (size == 0) {
            return -1L;
        }
        byteCount = Math.min(byteCount, size);
        sink.write(this, byteCount);
        return byteCount;
    }

    @Override
    public boolean request(long byteCount) {
        return size >= byteCount;
    }

    @Override
    public void require(long byteCount) throws EOFException {
        if (size < byteCount) {
            throw new EOFException();
        }
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
