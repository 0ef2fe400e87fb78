package com.brireza.mvsocial;

/**
 * Where player events come from; a {@link PlayerEvent} is what a listener is handed.
 */
public interface PlayerEventSource {

    /** What an event is delivered to. */
    interface PlayerEvent {
    }
}
