package com.brireza.mvsocial;

/**
 * A load request queued on the offerwall SDK's host: a name, its value and the callback of the
 * answer (a ResponseCallback).
 */
public class LoadRequest {
    public final AdHost host;
    public final String name;
    public final String value;
    public final Object callback;

    public LoadRequest(AdHost host, String name, String value, Object callback) {
        this.host = host;
        this.name = name;
        this.value = value;
        this.callback = callback;
    }
}
