package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

/** Work run after a delay on the main thread; cancel drops the scheduled runs. */
public abstract class HandlerTimedTask implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(long delayMs) {
        handler.postDelayed(this, delayMs);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }
}
