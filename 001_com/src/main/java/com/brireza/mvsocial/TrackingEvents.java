/*
 * Lists six tracking event names: start, the quartiles, complete and progress.
 */
package com.brireza.mvsocial;

public class TrackingEvents {
    public static final String[] EVENT_NAMES = new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "progress"};

    public TrackingEvents() {
    }
}
