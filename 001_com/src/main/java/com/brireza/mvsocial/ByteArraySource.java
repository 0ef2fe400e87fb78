package com.brireza.mvsocial;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A source of bytes (a signing certificate), compared by its bytes. */
public abstract class ByteArraySource {
    public final int hash;

    public ByteArraySource(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    /** The string's characters as bytes, one each (Latin-1); nothing is decoded. */
    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArraySource && hash == ((ByteArraySource) o).hash
                && Arrays.equals(getBytes(), ((ByteArraySource) o).getBytes());
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
