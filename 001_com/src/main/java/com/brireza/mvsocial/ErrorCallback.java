package com.brireza.mvsocial;

/**
 * Tells the Fennera ad listener that reading the ad answer failed, with the error.
 */
public final class ErrorCallback implements Runnable {
    public final FenneraRequestListener callback;
    public final Exception error;

    public ErrorCallback(FenneraRequestListener callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(false, null, error.toString());
        }
    }
}
