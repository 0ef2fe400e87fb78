package com.brireza.mvsocial;

public interface AdEventListener {
    void onAdClicked();

    /**
     * Reports an outcome as a success flag plus a message string.
     */
    void onCompleted(boolean success, String message);
}
