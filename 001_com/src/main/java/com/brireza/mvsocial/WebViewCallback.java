/*
 * Callback for a WebView finishing loading, becoming ready, or failing.
 */
package com.brireza.mvsocial;

import android.webkit.WebView;

public interface WebViewCallback {
    void onLoaded();
    void onReady(WebView view);
    void onError();
}
