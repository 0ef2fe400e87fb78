package de.blinkt.openvpn.a;

/** Callback of a load: a() on success, a(error) on failure. */
public interface b {
    void a();

    void a(String error);
}
