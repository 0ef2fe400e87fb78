package com.brireza.mvsocial;

/**
 * Holder a {@link SampleStream} fills when it reads a format.
 */
public final class FormatHolder {
}
