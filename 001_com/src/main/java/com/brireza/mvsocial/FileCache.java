/*
 * Cache contract that stores a file for a key through a caller's writer callback and finds a
 * cached file by key.
 */
package com.brireza.mvsocial;

import java.io.File;

public interface FileCache {
    void store(Key key, FileCache.WriteOptions options);

    File getFile(Key key);

    public interface WriteOptions {
        /**
         * The writer gets the file to fill and returns a boolean result.
         */
        boolean write(File file);
    }

    public interface ReadOptions {
    }
}
