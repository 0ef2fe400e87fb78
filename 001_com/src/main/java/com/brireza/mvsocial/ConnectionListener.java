/*
 * Forwards connectivity callbacks from NetworkMonitor to a WebController, but only while the
 * controller's g flag is true; otherwise each event is dropped.
 */
package com.brireza.mvsocial;

import android.content.Context;

import com.ironsource.sdk.controller.WebController;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionListener extends NetworkMonitor
{
    public final WebController controller;

    @Override
    public void onConnectionTypeChanged(String connectionType, JSONObject connectionData)
    {
        if (this.controller.g)
        {
            try
            {
                // The connection type is written into the caller's JSON object itself before that
                // object is passed on.
                connectionData.put("connectionType", connectionType);
                this.controller.V(connectionData);
            }
            catch (JSONException e)
            {
                // If put fails, the error is only printed and V is not called for this change.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnected(String connectionType, JSONObject connectionData)
    {
        WebController controller = this.controller;
        if (controller.g)
        {
            controller.W(connectionType);
        }
    }

    @Override
    public void onDisconnected()
    {
        WebController controller = this.controller;
        // A disconnect is passed on as the connection type string "none".
        if (controller.g)
            controller.W("none");
    }

    public ConnectionListener(WebController webController, JSONObject connectionData, Context appContext)
    {
        // The JSON data and application context go to NetworkMonitor, and the controller is stored
        // after super returns.
        super(connectionData, appContext);
        this.controller = webController;
    }
}
