package de.blinkt.openvpn;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The server store: the list loaded from the account server, and the server the user picked. */
public class ServerStore {
    private static final String SERVERS = "servers", SELECTED = "selected_server";

    /** Whether a server list is stored. */
    public static boolean hasServers(Context context) {
        return l.d(context, SERVERS) != null;
    }

    /** The stored servers. */
    public static List<Server> servers(Context context) {
        List<Server> servers = new ArrayList<>();
        String json = l.d(context, SERVERS);
        if (json != null) {
            try {
                JSONArray list = new JSONArray(json);
                for (int i = 0; i < list.length(); i++) {
                    servers.add(new Server(list.getJSONObject(i)));
                }
            } catch (JSONException e) {
                // load() stores only a list that parsed
            }
        }
        return servers;
    }

    /** The stored servers whose name contains the query, ignoring case. */
    public static List<Server> search(Context context, String query) {
        List<Server> found = new ArrayList<>();
        for (Server server : servers(context)) {
            if (server.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                found.add(server);
            }
        }
        return found;
    }

    /** Loads the server list from the account server and stores it. Call it off the UI thread. */
    public static void load(Context context, de.blinkt.openvpn.a.b callback) {
        try {
            JSONObject reply = new JSONObject(AppUtils.post(Constants.BASE_URL + Constants.SERVERS_ENDPOINT, new HashMap<>()));
            if (reply.getString("a").equals("OK")) {
                l.a(context, SERVERS, reply.getJSONArray("b").toString());
                callback.a();
            } else {
                callback.a(reply.getString("b"));
            }
        } catch (IOException | JSONException e) {
            callback.a(e.getMessage());
        }
    }

    public static void select(Context context, Server server) {
        l.a(context, SELECTED, server.json.toString());
    }

    /** The picked server, or null. */
    public static Server selected(Context context) {
        try {
            String json = l.d(context, SELECTED);
            return json == null ? null : new Server(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
