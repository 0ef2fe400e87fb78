package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view whose overlay hides itself again: hideRunnable sets the overlay GONE.
 */
public class AutoHideOverlayView extends FrameLayout implements OverlayViewHost {
    public final View overlay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    };

    public AutoHideOverlayView(Context context, View overlay) {
        super(context);
        this.overlay = overlay;
        addView(overlay);
        overlay.setVisibility(View.GONE);
        setOnClickListener(new RevealOnClickListener(this));
    }
}
