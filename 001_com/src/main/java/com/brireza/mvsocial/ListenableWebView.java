/*
 * A WebView that holds its MessageListener only through a WeakReference, so the listener can be
 * collected unless something else keeps it strongly reachable.
 */
package com.brireza.mvsocial;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class ListenableWebView extends WebView {

    public interface MessageListener {
        void onMessage(String message);
    }

    public WeakReference<MessageListener> listener;

    public void setListener(MessageListener listener) {
        this.listener = new WeakReference<MessageListener>(listener);
    }

    protected ListenableWebView() {
        super(null);
    }

}
