package com.brireza.mvsocial;

/**
 * One piece of a {@link SegmentBuffer}: bytes [pos, limit) of data are readable. Segments form a
 * circular list; owner tells that bytes may be appended to this segment.
 */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
    }
}
