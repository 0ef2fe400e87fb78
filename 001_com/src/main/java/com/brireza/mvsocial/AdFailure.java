package com.brireza.mvsocial;

/**
 * Why a request of AdManager's queue failed.
 */
public class AdFailure {
    public enum ErrorCode {
        INTERNAL,
        INTERNET_UNAVAILABLE,
        NO_AD_FOUND,
        NETWORK_FAILURE
    }

    public final ErrorCode errorCode;
    public final String message;

    public AdFailure(ErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
