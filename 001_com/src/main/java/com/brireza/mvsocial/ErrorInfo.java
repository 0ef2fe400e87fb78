package com.brireza.mvsocial;

/** An error to report, by its code. */
public class ErrorInfo {
    public final int errorCode;

    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }
}
