package com.brireza.mvsocial;

/**
 * The app's copy of a HyBid native ad request: its zone request and the listener that hears the
 * outcome.
 */
public class HyBidNativeRequest {
    public HyBidNativeAdListener listener;
    public final ZoneRequestManager requestManager = new ZoneRequestManager(this);
}
