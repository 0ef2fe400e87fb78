package com.brireza.mvsocial;

/**
 * What the Fennera web bridge's ad events are turned into.
 */
public interface BridgeActions {
    void onFailed(String message);

    void onLoaded();

    void onClicked();

    void onOpened();

    void onClosed();

    void onCompleted();
}
