package com.brireza.mvsocial;

// Takes events from the dispatcher's queue one after another and dispatches them, without end.
// An interrupt is recorded on the thread and the loop goes on.
public class EventQueueRunner implements Runnable {
    public final EventDispatcher queue;

    public EventQueueRunner(EventDispatcher queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        // Has no exit, so run it on a thread of its own; this method never returns.
        while (true) {
            try {
                // Take the first item from the queue and dispatch it.
                queue.dispatch((EventDispatcher.Event) queue.events.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
