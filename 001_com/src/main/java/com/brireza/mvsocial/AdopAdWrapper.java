package com.brireza.mvsocial;

/**
 * Hears one Tnk ad's outcome; each listener overrides what it needs.
 */
public abstract class AdopAdWrapper implements AdHandle {
    public void onLoad() {
    }

    public void onError(AdResult result) {
    }

    public void onShow() {
    }

    public void onClose() {
    }
}
