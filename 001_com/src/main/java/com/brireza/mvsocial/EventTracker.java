package com.brireza.mvsocial;

import java.util.Set;

/** Forwards the analytics events whose names it lists to its sink. */
public class EventTracker {
    public final Set<String> eventNames;
    public final Object sink;

    public EventTracker(Set<String> eventNames, AnalyticsSink sink) {
        this.eventNames = eventNames;
        this.sink = sink;
    }
}
