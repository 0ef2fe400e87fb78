package com.brireza.mvsocial;

/**
 * A source of events; its listeners are bound through ListenerBinder.
 */
public interface EventSource {

    interface Listener {
    }
}
