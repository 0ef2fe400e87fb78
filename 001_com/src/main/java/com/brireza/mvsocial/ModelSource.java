package com.brireza.mvsocial;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a model's bytes are read from.
 */
public interface ModelSource {
    InputStream openStream() throws IOException;
}
