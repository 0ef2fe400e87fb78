package com.brireza.mvsocial;

/**
 * What a Bidmad interstitial tells its app.
 */
public interface InterstitialListener {
    void onLoaded();

    void onShown();

    void onClosed();

    void onFailed();
}
