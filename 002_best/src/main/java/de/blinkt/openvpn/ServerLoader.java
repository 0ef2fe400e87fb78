package de.blinkt.openvpn;

import android.content.Context;

import de.blinkt.openvpn.listener.LoadListener;

/** Readable name of the server-list load in {@link b}; runs it off the calling thread. */
public class ServerLoader {
    public static void load(Context context, LoadListener listener) {
        new Thread(() -> b.a(context, new de.blinkt.openvpn.a.b() {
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
