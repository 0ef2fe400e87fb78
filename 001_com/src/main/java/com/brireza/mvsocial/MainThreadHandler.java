/*
 * Holds a Handler on the main looper; cancelPending drops every queued callback and message.
 */
package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    public Handler handler = new Handler(Looper.getMainLooper());

    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }
}
