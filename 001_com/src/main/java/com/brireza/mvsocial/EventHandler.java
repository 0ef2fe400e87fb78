package com.brireza.mvsocial;

/**
 * Handles the events an EventDispatcher delivers.
 */
public interface EventHandler {
    void handle(Event event);
}
