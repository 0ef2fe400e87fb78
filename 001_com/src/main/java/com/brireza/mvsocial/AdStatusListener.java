package com.brireza.mvsocial;

/**
 * Hears a Tnk ad view's failures after it was loaded, with the ad's own listener.
 */
public interface AdStatusListener {
    void onLoadFailed(AdopAdWrapper listener, int code);

    void onShowFailed(AdopAdWrapper listener, int code);
}
