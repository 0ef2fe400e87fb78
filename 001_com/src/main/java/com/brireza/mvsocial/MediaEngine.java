package com.brireza.mvsocial;

/**
 * The media engine's types; {@link EventCallback} is the base of what hears its events.
 */
public abstract class MediaEngine {

    /** Hears the engine's events. */
    public abstract static class EventCallback {
    }
}
