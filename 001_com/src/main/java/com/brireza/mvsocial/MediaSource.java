package com.brireza.mvsocial;

import android.os.Handler;

/**
 * A source of media; its events go to the queues attached to it.
 */
public interface MediaSource {

    /** Attaches the queue that hears this source's events, on the given handler's thread. */
    void prepare(Handler handler, SourceEventQueue queue);

    /** Detaches a queue attached by {@link #prepare}. */
    void detach(SourceEventQueue queue);

    /** Identifies a period of the media. */
    final class MediaPeriodId {
    }
}
