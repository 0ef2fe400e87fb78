package com.brireza.mvsocial;

/** How a native ad request ends. */
public interface NativeAdCallback {

    void onSuccess();

    void onFailed();
}
