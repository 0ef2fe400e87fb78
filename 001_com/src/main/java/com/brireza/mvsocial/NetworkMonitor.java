package com.brireza.mvsocial;

import android.content.Context;

import org.json.JSONObject;

/**
 * Hears the device's network changes for the offerwall SDK: the connection type with its data, a
 * new connection, or none.
 */
public abstract class NetworkMonitor {
    public final JSONObject connectionData;
    public final Context context;

    public NetworkMonitor(JSONObject connectionData, Context context) {
        this.connectionData = connectionData;
        this.context = context;
    }

    public abstract void onConnectionTypeChanged(String connectionType, JSONObject connectionData);

    public abstract void onConnected(String connectionType, JSONObject connectionData);

    public abstract void onDisconnected();
}
