package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view of one shown Tnk ad. It closes itself after config.closeDelaySeconds when that is set.
 */
public class AdFrameView extends FrameLayout {
    public static class AutoCloseTask implements Runnable {
        public final AdFrameView view;

        public AutoCloseTask(AdFrameView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.close();
        }
    }

    public final AdData config;
    public boolean ready;
    public AdEventListener eventListener;
    public AdOptions adOptions;
    public Runnable autoCloseTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AdFrameView(Context context, AdData config) {
        super(context);
        this.config = config;
    }

    /**
     * Null when there is no ad data to show.
     */
    public static AdFrameView create(Context context, int width, int height, AdData data) {
        if (data == null) {
            return null;
        }
        AdFrameView view = new AdFrameView(context, data);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view.ready = !data.hasError;
        return view;
    }

    public void start() {
        if (eventListener != null) {
            eventListener.onOpened();
        }
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        for (Object parent = getParent(); parent instanceof ViewGroup; parent = ((ViewGroup) parent).getParent()) {
            if (parent instanceof AdContainerView) {
                ((AdContainerView) parent).remove();
                break;
            }
        }
        if (eventListener != null) {
            eventListener.onClosed();
        }
    }
}
