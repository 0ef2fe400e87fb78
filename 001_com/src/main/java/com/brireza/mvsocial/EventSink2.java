package com.brireza.mvsocial;

/** Records events by id with two values. */
public class EventSink2 {
    public interface EventSinkListener {
        void onEvent(int eventId, long firstValue, long secondValue);
    }
}
