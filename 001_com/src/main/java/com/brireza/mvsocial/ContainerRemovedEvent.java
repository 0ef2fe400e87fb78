package com.brireza.mvsocial;

/**
 * Event sent when the offerwall SDK's ad container is taken down: the placement it showed.
 */
public class ContainerRemovedEvent {
    public final String placementId;

    public ContainerRemovedEvent(AdContainerConfig config) {
        this.placementId = config.placementId;
    }

    @Override
    public String toString() {
        return "containerWasRemoved " + placementId;
    }
}
