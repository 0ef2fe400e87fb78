package de.alrolin.best;

import android.app.Activity;

import java.util.List;

/** The servers a search found; they are picked as in {@link ServerAdapter}. */
public class SearchResultAdapter extends ServerAdapter {
    public SearchResultAdapter(Activity activity, List<de.blinkt.openvpn.Server> servers) {
        super(activity, servers);
    }
}
