package com.brireza.mvsocial;

/** Bytes held as given. */
public final class SecondaryByteArraySource extends ByteArraySource {
    public final byte[] bytes;

    public SecondaryByteArraySource(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
