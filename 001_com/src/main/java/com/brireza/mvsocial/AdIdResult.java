package com.brireza.mvsocial;

/**
 * The advertising id and the limit-ad-tracking setting as AdViewUtils.fetchAdvertisingId names them.
 */
public class AdIdResult extends AdvertisingInfo {

    public AdIdResult(String id, boolean limitAdTrackingEnabled) {
        super(id, limitAdTrackingEnabled);
    }
}
