package com.brireza.mvsocial;

/**
 * Receives the offerwall SDK's named ad-view events.
 */
public interface OfferwallAdEventListener {
    void dispatch(String eventName, Object event);
}
