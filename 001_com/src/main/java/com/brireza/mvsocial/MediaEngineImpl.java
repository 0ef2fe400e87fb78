package com.brireza.mvsocial;

/**
 * The media engine; an {@link EventNotifier} hands one event to each of its callbacks.
 */
public abstract class MediaEngineImpl extends MediaEngine {

    /** Delivers one event to a callback. */
    public interface EventNotifier {
        void dispatch(MediaEngine.EventCallback callback);
    }
}
