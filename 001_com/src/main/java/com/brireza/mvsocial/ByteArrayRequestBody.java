package com.brireza.mvsocial;

import java.io.IOException;

// Request body backed by a slice of a byte array
public class ByteArrayRequestBody extends ls3 {
    /**
     * Sends contentLength bytes starting at offset, not the whole array. content must hold at
     * least offset + contentLength bytes.
     */
    public final cs3 contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(cs3 contentType, int contentLength, byte[] content, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long a() {
        // Reports the slice length, not content.length.
        return contentLength;
    }

    @Override
    public cs3 b() {
        return contentType;
    }

    @Override
    public void d(fv3 sink) throws IOException {
        sink.write(content, offset, contentLength);

    }
}
