package de.blinkt.openvpn;

import android.content.Context;

import de.blinkt.openvpn.listener.LoadListener;

/** Readable name of the server-list load in {@link ServerStore}; runs it off the calling thread. */
public class ServerLoader {
    public static void load(Context context, LoadListener listener) {
        new Thread(() -> ServerStore.load(context, new de.blinkt.openvpn.a.b() {
            @Override
            public void a() {
                listener.onComplete();
            }

            @Override
            public void a(String error) {
                listener.onResult(error);
            }
        })).start();
    }
}
