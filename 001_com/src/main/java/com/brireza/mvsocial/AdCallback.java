package com.brireza.mvsocial;

import android.app.Activity;

/**
 * Result of an ad request: onSuccess(Object)/onError for a request's data, onSuccess()/onFailed for
 * a native ad shown on a screen.
 */
public class AdCallback implements NativeAdCallback {

    public Activity activity;

    public AdCallback() {
    }

    public AdCallback(Activity activity) {
        this.activity = activity;
    }

    public void onSuccess(Object value) {
    }

    public void onError(Throwable error) {
    }

    /** The ad's web page finished loading. */
    public void onPageLoaded(AdData adData) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed() {
    }
}
