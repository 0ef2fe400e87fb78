package com.brireza.mvsocial;

/**
 * Events of one ad. Each listener overrides the events of its own ad; the others are ignored.
 */
public interface AdEventListener {
    default void onAdClicked() {
    }

    /**
     * Reports an outcome as a success flag plus a message string.
     */
    default void onCompleted(boolean success, String message) {
    }

    default void onAdFailed() {
    }

    default void onOpened() {
    }

    default void onClosed() {
    }

    default void onLoadFailed(int code) {
    }

    default void onShowFailed(int code) {
    }

    /** The ad has been shown. */
    default void onShown() {
    }

    /** The user clicked the ad. */
    default void onClick() {
    }

    /** A click action ended with this result code. */
    default void onError(int code) {
    }
}
