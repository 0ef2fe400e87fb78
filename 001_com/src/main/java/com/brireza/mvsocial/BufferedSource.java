package com.brireza.mvsocial;

/**
 * A source whose bytes are held in memory, so their count is known.
 */
public interface BufferedSource extends Source {
    long size();
}
