package com.brireza.mvsocial;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues events and delivers each to the registered handlers; EventQueueRunner takes them from
 * the queue on a thread of its own.
 */
public class EventDispatcher {
    public final EventQueue events = new EventQueue();
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void post(Event item) {
        events.add(item);
    }

    public void dispatch(Event item) {
        item.deliver();
    }

    /**
     * An item in the queue; deliver runs when the runner takes it.
     */
    public abstract static class Event {
        public abstract void deliver();
    }

    /**
     * First in, first out; remove waits until an item is there.
     */
    public static final class EventQueue {
        private final LinkedBlockingQueue<Event> items = new LinkedBlockingQueue<>();

        public void add(Event item) {
            items.add(item);
        }

        public Event remove() throws InterruptedException {
            return items.take();
        }
    }
}
