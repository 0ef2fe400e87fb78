package com.brireza.mvsocial;

/**
 * Buffer a {@link SampleStream} fills with one sample; flag 4 marks the end of the stream.
 */
public class ReadBuffer {
    public int flags;
}
