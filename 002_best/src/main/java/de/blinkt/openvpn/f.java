package de.blinkt.openvpn;

/** Callback of a purchase hand-over: a() on success, a(error) on failure. */
public interface f extends de.blinkt.openvpn.a.b {
}
