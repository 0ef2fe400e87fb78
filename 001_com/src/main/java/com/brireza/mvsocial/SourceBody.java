/*
 * Response body built from a BufferedSource that is already open, with a length and content-type
 * string given up front. getContentType parses the string on each call and returns null when no
 * type string was given.
 */
package com.brireza.mvsocial;

public final class SourceBody extends BodyBase {

    public final BufferedSource source;
    public final String contentTypeString;
    public final long contentLength;

    public SourceBody(String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public MediaType getContentType() {
        return contentTypeString != null ? MediaType.get(contentTypeString) : null;
    }

    @Override
    public BufferedSource getSource() {
        return source;
    }
}
