package com.brireza.mvsocial;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Marks the particle page loaded, and plays it when the slideshow already asked to start. */
public class AnimationWebClient extends WebViewClient {

    public ParticleOverlay overlay;

    public AnimationWebClient(ParticleOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (overlay.webStatus != 0) {
            return;
        }
        overlay.webStatus = 1;
        if (overlay.playRequested) {
            overlay.start();
        }
    }
}
