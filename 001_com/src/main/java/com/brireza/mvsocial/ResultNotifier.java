/*
 * Runnable that, when run, reports success to the callback with the stored JSON and an empty
 * message, and does nothing when the callback is null.
 */
package com.brireza.mvsocial;

import org.json.JSONObject;

public final class ResultNotifier implements Runnable {
    public final FenneraRequestListener callback;
    public final JSONObject result;

    public ResultNotifier(FenneraRequestListener callback, JSONObject result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        FenneraRequestListener cb = this.callback;
        if (cb != null) {
            cb.onResult(true, result, "");
        }
    }
}
