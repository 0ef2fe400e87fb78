package com.brireza.mvsocial;

/**
 * Settings of the offerwall SDK's ad container: its placement, the listener of its events and the
 * ad it shows. The last built config is shared.
 */
public class AdContainerConfig {
    public static AdContainerConfig sharedInstance;

    public String placementId;
    public OfferwallAdEventListener eventListener;
    public Object adContent;
}
