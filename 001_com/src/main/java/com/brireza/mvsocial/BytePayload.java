package com.brireza.mvsocial;

/**
 * Pairs an int code with a byte array, both fixed at construction.
 */
public class BytePayload {
    public final int code;
    public final byte[] data;

    public BytePayload(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
