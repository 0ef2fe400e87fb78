package com.brireza.mvsocial;

import java.nio.ByteBuffer;

/**
 * A buffered sink with typed writes; each write returns this sink.
 */
public interface BufferedSink2 extends BufferedSink {
    @Override
    BufferedSink2 emitCompleteSegments();

    boolean isOpen();

    int write(ByteBuffer source);

    BufferedSink2 writeByte(int b);

    BufferedSink2 writeBytes(byte[] source);

    BufferedSink2 writeDecimal(long v);

    BufferedSink2 writeInt(int i);

    BufferedSink2 writeLong(long v);

    BufferedSink2 writeShort(int s);

    BufferedSink2 writeString(String string);
}
