// Stand-in for the Vungle SDK's error (ad service, not rebuilt).
package com.vungle.warren;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;

    private final int code;

    public VungleException(int code) {
        super("no ad to serve");
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
