package com.brireza.mvsocial;

/**
 * An event queued on its dispatcher; delivering hands it to each of the dispatcher's handlers.
 */
public class DispatchedEvent extends EventDispatcher.Event {
    public final com.brireza.mvsocial.Event event;
    public final EventDispatcher dispatcher;

    public DispatchedEvent(com.brireza.mvsocial.Event event, EventDispatcher dispatcher) {
        this.event = event;
        this.dispatcher = dispatcher;
    }

    @Override
    public void deliver() {
        for (EventHandler handler : dispatcher.handlers) {
            handler.handle(event);
        }
    }
}
