// Stand-in for the IronSource SDK's web controller (ad service, not rebuilt), with the SDK's own
// short member names: g is whether the controller's page is ready, V and W hand it the device's
// connection data and type. No ad page is ever loaded here, so g stays false.
package com.ironsource.sdk.controller;

import org.json.JSONObject;

public class WebController {
    public boolean g;
    public JSONObject connectionData;
    public String connectionType;

    public void V(JSONObject data) {
        connectionData = data;
    }

    public void W(String type) {
        connectionType = type;
    }

    public static class j {
    }
}
