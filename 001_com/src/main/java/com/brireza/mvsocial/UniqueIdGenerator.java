/*
 * Builds a 10-byte record from the time, a process-wide counter and the process id, hex-encodes it
 * and appends part of an encoded device id. Each construction overwrites the static uniqueId, so
 * toString on any instance returns the most recent id.
 */
package com.brireza.mvsocial;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdGenerator {

    public static final AtomicLong counter = new AtomicLong(0);
    public static String uniqueId;

    public UniqueIdGenerator(AndroidIdProvider deviceInfoProvider) {

        byte[] bytes = new byte[10];

        long t = StringUtil.currentTimeMillis();

        // For example, t = 5123 ms splits into 5 seconds and 123 ms; the seconds fill bytes 0..3
        // as 00 00 00 05 and the millis fill bytes 4..5 as 00 7B.
        long seconds = t / 1000;
        long millis = t % 1000;

        // sec
        ByteBuffer secBuffer = ByteBuffer.allocate(4);
        // Seconds are cast to int and ByteBuffer writes big-endian by default, so the bytes are in
        // big-endian order before order is called.
        secBuffer.putInt((int) seconds);
        secBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secBuffer).position(0);
        byte[] sec = secBuffer.array();
        bytes[0] = sec[0];
        bytes[1] = sec[1];
        bytes[2] = sec[2];
        bytes[3] = sec[3];

        // millis
        byte[] msec = toBigEndianShort(millis);
        bytes[4] = msec[0];
        bytes[5] = msec[1];

        // counter
        byte[] cntBytes = toBigEndianShort(counter.incrementAndGet());
        bytes[6] = cntBytes[0];
        bytes[7] = cntBytes[1];

        // pid
        short pid = Integer.valueOf(android.os.Process.myPid()).shortValue();
        byte[] pidBytes = toBigEndianShort(pid);
        bytes[8] = pidBytes[0];
        bytes[9] = pidBytes[1];

        String hex = StringEncoder.encode(deviceInfoProvider.getId());
        // The substrings below need at least 20 characters from toHex and 12 from the encoded
        // device id, or they throw StringIndexOutOfBoundsException.
        String hex2 = StringEncoder.toHex(bytes);

        // time, counter and pid part followed by the device part
        uniqueId = String.format(Locale.US, "%s-%s-%s-%s",
                hex2.substring(0, 12),
                hex2.substring(12, 16),
                hex2.subSequence(16, 20),
                hex.substring(0, 12)).toUpperCase(Locale.US);
    }

    /**
     * Keeps only the low 16 bits of value, written high byte first.
     */
    public static byte[] toBigEndianShort(long value) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort((short)value);
        bb.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bb).position(0);
        return bb.array();
    }

    @Override
    public String toString() {
        return uniqueId;
    }
}
