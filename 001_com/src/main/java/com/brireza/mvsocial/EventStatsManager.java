package com.brireza.mvsocial;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Keeps statistics per ad event (entries, by key); EventStatsSaveTask stores them in the SDK's preferences. */
public class EventStatsManager {
    public final Object lock = new Object();
    public final Map<String, Entry> entries = new HashMap<>();
    public final SdkContext sdkContext;
    public final Logger logger;

    public EventStatsManager(SdkContext sdkContext, Logger logger) {
        this.sdkContext = sdkContext;
        this.logger = logger;
    }

    /** Set once memory ran out while saving: no more statistics are worth keeping. */
    public volatile boolean outOfMemory;

    /** Called while entries are being read, so it leaves them as they are. */
    public void handleOutOfMemory() {
        outOfMemory = true;
    }

    /** One event's statistics. */
    public static final class Entry {
        public final JSONObject data;

        public Entry(JSONObject data) {
            this.data = data;
        }
    }

    public interface Logger {
        void log(String tag, boolean error, String message, Throwable throwable);
    }
}
