package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A rich-media (MRAID) part of an ad layout: a web view whose link clicks go to the ad view's
 * handler as a click message (9) carrying the URL.
 */
public class MraidWebView extends WebView {
    public static final int MSG_OVERLAY_CLICK = 9;
    public Handler handler;

    public MraidWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(MSG_OVERLAY_CLICK, 0, 0, url));
                }
                return true;
            }
        });
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
