package com.brireza.mvsocial;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The window a Tnk interstitial is shown in, over the whole screen.
 */
public class AdContainerView extends FrameLayout {
    /**
     * Taps on the dimmed background beside the ad are swallowed.
     */
    public static class BackgroundClickListener implements View.OnClickListener {
        public final AdContainerView container;

        public BackgroundClickListener(AdContainerView container) {
            this.container = container;
        }

        @Override
        public void onClick(View v) {
        }
    }

    public int statusBarHeight;
    public boolean centerContent;

    public static final String TAG = "AdContainerView";

    /** Hears the ad view's load and click, as reported through an AdClickListener. */
    public interface Listener {
    }

    public Listener listener;
    /** Requested once the ad has loaded; a click is reported to landingUrl with its target. */
    public String trackingUrl;
    public String landingUrl;
    public final Context context = getContext();

    /** Offerwall SDK container parts, released by ViewCleanupTask. */
    public AdContainerConfig config;
    public android.webkit.WebView ispAdView;
    public Object loadedCallback;
    public Object containerCallback;
    public AdEventDispatcher dispatcher;
    public String logTag = TAG;

    public AdContainerView(Context context) {
        super(context);
    }

    /**
     * Width and height the ad may take: the window less the status bar.
     */
    public int[] getViewSize() {
        return new int[]{getWidth(), getHeight() - statusBarHeight};
    }

    public void remove() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && isAttachedToWindow()) {
            windowManager.removeView(this);
        }
    }
}
