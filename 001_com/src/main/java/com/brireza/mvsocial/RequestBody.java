package com.brireza.mvsocial;

import java.io.IOException;

/**
 * The body of an HTTP request: its type, its length (-1 if unknown) and its bytes.
 */
public abstract class RequestBody {
    public abstract MediaType contentType();

    public long contentLength() throws IOException {
        return -1L;
    }

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
