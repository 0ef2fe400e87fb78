package com.brireza.mvsocial;

import java.nio.ByteBuffer;

/**
 * A buffered sink with typed writes; each write returns this sink.
 */
public interface TypedBufferedSink extends BufferedSink {
    @Override
    TypedBufferedSink emitCompleteSegments();

    boolean isOpen();

    int write(ByteBuffer source);

    TypedBufferedSink writeByte(int b);

    TypedBufferedSink writeBytes(byte[] source);

    TypedBufferedSink writeDecimal(long v);

    TypedBufferedSink writeInt(int i);

    TypedBufferedSink writeLong(long v);

    TypedBufferedSink writeShort(int s);

    TypedBufferedSink writeString(String string);
}
