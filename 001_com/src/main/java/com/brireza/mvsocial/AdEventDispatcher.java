package com.brireza.mvsocial;

import android.util.Log;

/**
 * The offerwall SDK's event hub: loads placements through its loader and logs the ad-view events
 * sent to it.
 */
public class AdEventDispatcher implements OfferwallAdEventListener {
    public final PlacementLoader placementLoader;

    public AdEventDispatcher(PlacementLoader placementLoader) {
        this.placementLoader = placementLoader;
    }

    @Override
    public void dispatch(String eventName, Object event) {
        Log.d("AdEventDispatcher", eventName + " " + event);
    }

    public interface PlacementLoader {
        void loadPlacement(String placementId, String adUnitId, AdInstance callback, AdEventDispatcher dispatcher);
    }
}
