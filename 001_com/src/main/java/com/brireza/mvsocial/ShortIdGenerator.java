/*
 * Makes a random 22-character URL-safe Base64 id from a UUID, with a fixed top nibble in its first
 * byte.
 */
package com.brireza.mvsocial;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortIdGenerator {
    // 01110000 이진표현을 이진수(byte)로 변환
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte versionMask = Byte.parseByte("00001111", 2);

    public String generateId() {
        UUID uuid = UUID.randomUUID();
        // The 17th byte is spare room for the first byte's original value, which is about to be
        // overwritten.
        byte[] bytes = new byte[17];
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        byte[] convertedBytes = byteBuffer.array();

        byte versionByte = convertedBytes[0];
        convertedBytes[16] = versionByte;
        // Byte 0 keeps its low nibble and gets 0111 on top. For example, 0xA3 becomes 0x73, and
        // 0xA3 moves to byte 16.
        convertedBytes[0] = (byte) (versionMask & versionByte | versionBits);

        // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE. Seventeen bytes give 23 characters,
        // and keeping 22 keeps 132 bits: all 16 bytes plus the high nibble of byte 16. As a
        // result, all 128 UUID bits survive.
        String id = new String(Base64.encode(convertedBytes, 11), Charset.defaultCharset()).substring(0, 22);
        return id;
    }
}
