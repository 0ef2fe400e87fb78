/*
 * Supplies a fixed payload to a RequestBody consumer: contentLength and contentType report the
 * stored values, and writeTo copies that same byte range into the sink.
 */
package com.brireza.mvsocial;

import java.io.IOException;

// Request body backed by a slice of a byte array
public class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType contentType, int contentLength, byte[] content, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes contentLength bytes starting at offset, so offset plus contentLength must not
        // exceed content.length.
        sink.write(content, offset, contentLength);

    }
}
