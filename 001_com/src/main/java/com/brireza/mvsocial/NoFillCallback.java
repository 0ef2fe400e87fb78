package com.brireza.mvsocial;

/**
 * Tells the Fennera ad listener that the answer held no usable ad.
 */
public final class NoFillCallback implements Runnable {
    public final FenneraRequestListener callback;

    public NoFillCallback(FenneraRequestListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(false, null, "No fill");
        }
    }
}
