package com.brireza.mvsocial;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming within a second of the last one it passed on, so
 * a double tap starts a job once.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000) {
            return;
        }
        lastClickTime = now;
        onSafeClick(v);
    }
}
