/*
 * Handles each Event by wrapping it in a DispatchedEvent bound to the same dispatcher and posting
 * that to the dispatcher.
 */
package com.brireza.mvsocial;

public class CallbackWrapper implements EventHandler {
    
    public final EventDispatcher dispatcher;
    /**
     * Neither set nor read anywhere in this class.
     */
    public CustomTabsCallback callback;

    public CallbackWrapper(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void handle(Event event) {
        dispatcher.post(new DispatchedEvent(event, dispatcher));
    }
}
