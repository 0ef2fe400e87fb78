package com.brireza.mvsocial;

/**
 * Holder a {@link SampleStream2} fills when it reads a format.
 */
public final class FormatHolder {
}
