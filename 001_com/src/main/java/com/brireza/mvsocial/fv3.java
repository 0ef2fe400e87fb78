package com.brireza.mvsocial;

/**
 * A sink that takes a slice of a byte array (the obfuscated form of {@link BufferedSink}).
 */
public interface fv3 {
    void write(byte[] source, int offset, int byteCount);
}
