package de.blinkt.openvpn.listener;

/** Readable callback of {@link de.blinkt.openvpn.ServerLoader}: onComplete() on success, onResult(error) on failure. */
public interface LoadListener {
    void onComplete();

    void onResult(String error);
}
