package com.brireza.mvsocial;

/**
 * Native ad of the HyBid network for one native ad view.
 */
public class HyBidAdLoader {
    public final AdEntry adEntry;
    public ArpmEntry adResponse;
    public NativeAdView nativeAdView;

    public HyBidAdLoader(AdEntry adEntry, ArpmEntry adResponse) {
        this.adEntry = adEntry;
        this.adResponse = adResponse;
    }
}
