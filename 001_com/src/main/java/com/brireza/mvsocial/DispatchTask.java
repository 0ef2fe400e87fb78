/*
 * Runnable that sends one media period event to a listener, using the window index from the
 * dispatcher and the stored period id.
 */
package com.brireza.mvsocial;

public final class DispatchTask implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final MediaSource.MediaPeriodId mediaPeriodId;

    public DispatchTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSource.MediaPeriodId periodId) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.mediaPeriodId = periodId;
    }

    @Override
    public void run() {
        // windowIndex is read when run() executes, not when the task is built, so later changes to
        // the dispatcher are seen.
        this.listener.onMediaPeriodEvent(this.dispatcher.windowIndex, this.mediaPeriodId);
    }
}
