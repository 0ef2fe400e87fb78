package com.brireza.mvsocial;

import org.json.JSONObject;

/**
 * An event sent to the app's event handlers: its type and its JSON parameters. params and data
 * are the same object.
 */
public class Event {
    public final String type;
    public final JSONObject params;
    public final JSONObject data;

    public Event(String type, JSONObject params) {
        this.type = type;
        this.params = params == null ? new JSONObject() : params;
        this.data = this.params;
    }
}
