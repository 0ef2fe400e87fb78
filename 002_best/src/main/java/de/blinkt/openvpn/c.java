package de.blinkt.openvpn;

import org.json.JSONObject;

/** One VPN server of the list: its country name and flag image URL. */
public class c {
    final JSONObject json;
    public final String name, image;

    public c(JSONObject json) {
        this.json = json;
        name = json.optString("a");
        image = json.optString("b");
    }
}
