/*
 * Runnable that captures a dispatcher, placement id, ad unit id and callback, then on run passes
 * them to the dispatcher's placementLoader, handing the dispatcher itself as the final argument.
 */
package com.brireza.mvsocial;

public class PlacementLoadTask
implements Runnable {
    public final String adUnitId;
    public final AdEventDispatcher holder;
    public final String placementId;
    public final AdInstance callback;

    public PlacementLoadTask(AdEventDispatcher dispatcher, String placementId, String adUnitId, AdInstance callback) {
        this.holder = dispatcher;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // placementLoader is read when run executes, not at construction.
        AdEventDispatcher dispatcher = this.holder;
        dispatcher.placementLoader.loadPlacement(this.placementId, this.adUnitId, this.callback, dispatcher);
    }
}
