/*
 * Wraps the loading of stored events for one TransportTarget as SyncGuard.Work. execute returns
 * eventStore.loadEvents unchanged.
 */
package com.brireza.mvsocial;

public final class ExecuteTask implements SyncGuard.Work {
    public final EventUploader owner;
    public final TransportTarget request;

    public ExecuteTask(EventUploader owner, TransportTarget request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        EventUploader owner = this.owner;
        TransportTarget request = this.request;
        return owner.eventStore.loadEvents(request);
    }
}
