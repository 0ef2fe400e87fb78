/*
 * Forwards events from the ad frame back to the interstitial holder, always passing the holder's
 * listener. Open and close events go to the holder's notify methods. Failures go to the optional
 * statusListener.
 */
package com.brireza.mvsocial;

public final class InterstitialEventListener implements AdEventListener {

    public final TnkInterstitialAd interstitial;

    public InterstitialEventListener(TnkInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    public final void onOpened() {
        this.interstitial.notifyOpened(this.interstitial.listener);
    }

    public final void onClosed() {
        this.interstitial.notifyClosed(this.interstitial.listener);
    }

    /**
     * A load failure also resets the holder, while a show failure leaves its state untouched.
     */
    public final void onLoadFailed(int code) {
        TnkInterstitialAd interstitialAd2 = this.interstitial;
        // State 0 and dropping the ad data put the holder back where load accepts a new request.
        interstitialAd2.state = 0;
        if (interstitialAd2.adData != null) {
            this.interstitial.adData.cachedItems.clear();
            this.interstitial.adData = null;
        }
        AdStatusListener statusListener = this.interstitial.statusListener;
        // The statusListener is optional, so without one a failure is dropped silently.
        if (statusListener != null) {
            statusListener.onLoadFailed(this.interstitial.listener, code);
        }
    }

    public final void onShowFailed(int code) {
        AdStatusListener statusListener = this.interstitial.statusListener;
        if (statusListener != null) {
            statusListener.onShowFailed(this.interstitial.listener, code);
        }
    }
}
