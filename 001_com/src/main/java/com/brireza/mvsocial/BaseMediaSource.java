package com.brireza.mvsocial;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the queues attached to a media source, each with the handler its events are posted on.
 */
public abstract class BaseMediaSource implements MediaSource {
    public final CopyOnWriteArrayList<SourceEventQueue> queues = new CopyOnWriteArrayList<>();
    public Handler eventHandler;

    @Override
    public void prepare(Handler handler, SourceEventQueue queue) {
        eventHandler = handler;
        queues.addIfAbsent(queue);
    }

    @Override
    public void detach(SourceEventQueue queue) {
        queues.remove(queue);
    }
}
