package com.brireza.mvsocial;

/**
 * Error raised by the app's copy of the Facebook SDK.
 */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
