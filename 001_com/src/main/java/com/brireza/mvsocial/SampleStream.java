package com.brireza.mvsocial;

import java.io.IOException;

/**
 * Provides buffered sample data to a player.
 */
public interface SampleStream {

    /**
     * Returns whether data is available to be read.
     *
     * @return Whether data is available to be read.
     */
    boolean isReady();

    /**
     * Throws an error that's preventing data from being read. Does nothing if no such error exists.
     *
     * @throws IOException The underlying error.
     */
    void maybeThrowError()
        throws IOException;

    /**
     * Attempts to read the next format or buffer.
     *
     * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format.
     * @param buffer A {@link ReadBuffer} to populate in the case of reading a sample.
     * @param formatRequired Whether the caller requires that the format of the stream be read even if
     *     it's not changing.
     * @return The result of the read.
     */
    int readData(
        FormatHolder formatHolder, ReadBuffer buffer, boolean formatRequired);

    /**
     * Attempts to skip to the keyframe before the specified position, or to the end of the stream if
     * {@code positionUs} is beyond it.
     *
     * @param positionUs The position to skip to.
     * @return The number of samples skipped.
     */
    int skipData(long positionUs);

}
