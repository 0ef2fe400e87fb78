/*
 * A request body backed by a buffered source: the length is read from the source each time it is
 * asked for, and writeTo copies all of the source into the sink through writeAll.
 */
package com.brireza.mvsocial;

import java.io.IOException;

public class BufferedSourceRequestBody extends RequestBody {

    public final MediaType contentType;
    public final BufferedSource source;

    public BufferedSourceRequestBody(MediaType contentType, BufferedSource source) {
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() throws IOException {
        return source.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeAll(source);
    }
}
