package de.blinkt.openvpn;

import org.json.JSONObject;

/** One VPN server of the list: its country name and flag image URL. */
public class Server {
    final JSONObject json;
    public final String name, image;

    public Server(JSONObject json) {
        this.json = json;
        name = json.optString("a");
        image = json.optString("b");
    }
}
