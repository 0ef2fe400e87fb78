package com.brireza.mvsocial;

/**
 * Receives the offerwall SDK's named ad-view events.
 */
public interface AdEventListener2 {
    void dispatch(String eventName, Object event);
}
