/*
 * Sample stream that is always ready and yields no data: each read sets the buffer flags to 4 and
 * returns -4, and each skip skips nothing.
 */
package com.brireza.mvsocial;

import java.io.IOException;

public final class EmptySampleStream implements SampleStream {
    @Override
    public void maybeThrowError() throws IOException {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int readData(FormatHolder formatHolder, ReadBuffer decoderInputBuffer, boolean formatRequired) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }
}
