package com.brireza.mvsocial;

/**
 * The offerwall SDK's entry point: hands show requests to the ad controller it was built with.
 */
public class OfferwallInitializer {
    public final ShowDelegate delegate;

    public OfferwallInitializer(ShowDelegate delegate) {
        this.delegate = delegate;
    }

    public interface ShowDelegate {
        void show(String adUnitId, String placement, AdInstance instance, ContainerContract callback);
    }
}
