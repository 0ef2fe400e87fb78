package com.brireza.mvsocial;

/**
 * What a native ad view tells its app: loaded (a house ad counts, followed by onHouseAdShown),
 * failed with nothing to show, or clicked.
 */
public interface NativeAdViewListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onHouseAdShown();

    void onAdClicked();
}
