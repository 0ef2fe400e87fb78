package com.brireza.mvsocial;

import java.io.IOException;

/**
 * Bytes read in order: open, read until -1, close.
 */
public interface DataSource {
    void open() throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
