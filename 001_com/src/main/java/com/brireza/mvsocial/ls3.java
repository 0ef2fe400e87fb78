package com.brireza.mvsocial;

import java.io.IOException;

/**
 * The obfuscated form of {@link RequestBody}: a() is the length, b() the type, d() writes the
 * bytes.
 */
public abstract class ls3 extends RequestBody {
    public abstract long a();

    public abstract cs3 b();

    public abstract void d(fv3 sink) throws IOException;

    @Override
    public long contentLength() {
        return a();
    }

    @Override
    public MediaType contentType() {
        return b();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        d(sink);
    }
}
