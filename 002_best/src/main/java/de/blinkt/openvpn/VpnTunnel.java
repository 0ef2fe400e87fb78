package de.blinkt.openvpn;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the tunnel (a VpnService running OpenVPN, a device-level host that is not rebuilt):
 * it reports the tunnel up a second after connect, and down half a second after disconnect.
 */
public class VpnTunnel {
    public interface StateListener {
        void onStateChanged(boolean connected);
    }

    public static void connect(Server server, String vpnCode, StateListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onStateChanged(true), 1000);
    }

    public static void disconnect(StateListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onStateChanged(false), 500);
    }
}
