package de.blinkt.openvpn;

/** Answer of {@link AppUtils#sendRequest}, delivered on the main thread. */
public interface ResponseListener {
    void onSuccess(String response);

    void onFailure(String result);
}
