package com.brireza.mvsocial;

/**
 * Listener of a media source's period events.
 */
public interface MediaSourceEventListener {

    void onMediaPeriodEvent(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** Dispatches events for the window it currently stands for. */
    final class EventDispatcher {
        public int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }
    }
}
