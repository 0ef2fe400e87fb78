/*
 * A WebView set up in its constructor with a transparent background, JavaScript and DOM storage
 * on, zoom off, euc-kr as the default text encoding, caching off with the cache cleared, and no
 * scrollbars. Page-load progress reaches progressListener only through the inner
 * MyWebChromeClient, which the constructor does not install, so a caller must pass it to
 * setWebChromeClient.
 */
package com.prilatec.sdk;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CustomWebView extends WebView {
	public ProgressListener progressListener;
	
	public interface ProgressListener{
		public void onProgress(int progress);
	}
	
	public class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// There is no null check here, so progressListener must be assigned before any page
			// starts loading.
			progressListener.onProgress(newProgress);
		}
	}
	
	public CustomWebView(Context context) {
		super((Context) context);
		this.setBackgroundColor(Color.TRANSPARENT);

		this.getSettings().setJavaScriptEnabled(true);
		this.getSettings().setSupportZoom(false);
		this.getSettings().setDefaultTextEncodingName("euc-kr");
		this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		/**
		 * html5 지원 추가
		 */
		this.getSettings().setDomStorageEnabled(true);
		this.getSettings().setAllowContentAccess(true);

		this.getSettings().setAppCacheEnabled(false);
		this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		this.setDrawingCacheEnabled(false);
		this.clearCache(true);

		this.setHorizontalScrollBarEnabled(false);
		this.setVerticalScrollBarEnabled(false);
		this.setFocusableInTouchMode(false);
		this.requestFocus();
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
}
