/*
 * Copies every stats entry to its string form while holding the manager's lock, then saves the set
 * to preferences after the lock is released. Because the target is a set, entries with identical
 * strings are stored once.
 */
package com.brireza.mvsocial;

import java.util.HashSet;
import java.util.Set;

public class EventStatsSaveTask implements Runnable {

    public final EventStatsManager statsManager;

    public EventStatsSaveTask(EventStatsManager statsManager) {
        this.statsManager = statsManager;
    }

    @Override
    public void run() {
        Set<String> itemsToSave;
        synchronized (statsManager.lock) {
            itemsToSave = new HashSet<>(statsManager.entries.size());
            for (EventStatsManager.Entry entry : statsManager.entries.values()) {
                // An entry that runs out of memory while converting is logged and skipped, the
                // manager's out-of-memory handler runs, and the loop goes on with the rest.
                try {
                    itemsToSave.add(entry.data.toString());
                } catch (OutOfMemoryError e) {
                    statsManager.logger.log("AdEventStatsManager", true, "Failed to serialize " + entry + " due to OOM error", e);
                    statsManager.handleOutOfMemory();
                }
            }
        }

        StatsPrefs.save(SessionConfig.EVENT_STATS.key, itemsToSave, statsManager.sdkContext.storage.preferences, null);
    }
}
