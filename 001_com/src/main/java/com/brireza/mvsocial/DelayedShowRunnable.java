/*
 * Holds a show request so it can run later; run passes adUnitId, placement, listener and callback
 * unchanged to owner.delegate.show. The delegate is read when run executes, not when the runnable
 * is built.
 */
package com.brireza.mvsocial;

public class DelayedShowRunnable implements java.lang.Runnable {
    public final String adUnitId;
    public final String placement;
    public final OfferwallInitializer owner;
    public final AdInstance listener;
    public final ContainerContract callback;

    public DelayedShowRunnable(OfferwallInitializer owner, String adUnitId, String placement, AdInstance listener, ContainerContract callback) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.owner.delegate.show(this.adUnitId, this.placement, this.listener, this.callback);
    }
}
