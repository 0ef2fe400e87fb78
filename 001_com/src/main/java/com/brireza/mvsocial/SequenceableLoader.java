package com.brireza.mvsocial;

/**
 * A loader that loads media in sequence and reports how far it has got.
 */
public interface SequenceableLoader {

    /** Returns the position of the next load, or Long.MIN_VALUE when loading has finished. */
    long getNextLoadPositionUs();

    /** Loads more data for the given playback position; returns whether progress was made. */
    boolean continueLoading(long positionUs);

    /** Returns how far data is buffered, or Long.MIN_VALUE when all of it is. */
    long getBufferedPositionUs();

    /** Moves loading to the given position. */
    void seekToUs(long positionUs);
}
