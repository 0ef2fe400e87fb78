package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's copy of the Tnk ad request. That ad service is not rebuilt: every request is answered
 * with no ad (a null result), on the main thread.
 */
public class AdRequester {
    public final Context context;

    public AdRequester(Context context) {
        this.context = context;
    }

    public void request(String placementId, int orientation, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }
}
