package com.brireza.mvsocial;

/** Bytes held as given. */
public final class PrimaryByteArraySource extends ByteArraySource {
    public final byte[] bytes;

    public PrimaryByteArraySource(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
