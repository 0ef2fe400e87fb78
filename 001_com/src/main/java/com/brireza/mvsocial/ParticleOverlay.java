package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * The particle effect over the slideshow: an animated page from the assets in a transparent web
 * view, or, with useLottie, a composition drawn frame by frame in an image view.
 * webStatus: 0 loading, 1 loaded and paused, 2 destroyed, 3 playing.
 */
public class ParticleOverlay {

    public Context context;
    public ViewGroup container;
    public boolean withSound;
    public boolean enabled;
    public boolean useLottie;
    public boolean playRequested;
    public WebView webView;
    public ImageView imageView;
    public CompositionDrawable drawable;
    public int webStatus;
    public String folder;
    public String jsonName;
    public String htmlName;
    // Length of one run of the animation; the timeline is cut into parts of about this length.
    public float durationSeconds = 2.0F;
    public int[] partFrames;
    public int partIndex;
    public boolean nextPart = true;
    public int currentPartFrames;
    public int frameInPart;

    public ParticleOverlay(Context context, ViewGroup container, boolean withSound) {
        this.context = context;
        this.container = container;
        this.withSound = withSound;
        drawable = new CompositionDrawable();
        webView = new WebView(context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.GONE);
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(webView, params);
        container.addView(imageView, new ViewGroup.LayoutParams(params));
    }

    /** Plays the animation once its page is loaded. */
    public void start() {
        playRequested = true;
        if (enabled && !useLottie && (webStatus == 1 || webStatus == 3)) {
            webView.loadUrl("javascript:anim.play();");
            webStatus = 3;
        }
    }

    /** Drops the current animation and its part split. */
    public void reset() {
        partIndex = 0;
        frameInPart = 0;
        nextPart = true;
        if (webStatus != 2) {
            webView.loadUrl("javascript:anim.destroy();");
        }
        webStatus = 0;
        playRequested = false;
    }
}
