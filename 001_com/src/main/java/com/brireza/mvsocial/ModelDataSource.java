package com.brireza.mvsocial;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bytes of a model's source.
 */
public class ModelDataSource implements DataSource {
    public final ModelSource source;
    public InputStream stream;

    public ModelDataSource(ModelSource source) {
        this.source = source;
    }

    @Override
    public void open() throws IOException {
        stream = source.openStream();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }
}
