// Part of the Google Mobile Ads SDK stand-in (ad service, not rebuilt): every request is answered
// "no fill" on the main thread, after the caller has finished setting its listeners.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
