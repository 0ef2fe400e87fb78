package com.brireza.mvsocial;

/** Uploads the events kept in its store. */
public class EventUploader {
    public final Store eventStore;

    public EventUploader(Store eventStore) {
        this.eventStore = eventStore;
    }

    /** The events kept for each target. */
    public interface Store {
        Iterable<?> loadEvents(TransportTarget target);
    }
}
