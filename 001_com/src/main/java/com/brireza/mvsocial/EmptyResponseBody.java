package com.brireza.mvsocial;

/**
 * A response body without bytes.
 */
public final class EmptyResponseBody extends BodyBase {
    public static final EmptyResponseBody EMPTY = new EmptyResponseBody();

    @Override
    public long getContentLength() {
        return 0L;
    }

    @Override
    public MediaType getContentType() {
        return null;
    }

    @Override
    public BufferedSource getSource() {
        return new SegmentBuffer();
    }
}
