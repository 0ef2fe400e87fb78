/*
 * Shows ad pages in a WebView with JavaScript and cookies on, turning page alert and confirm calls
 * into native dialogs. Every in-page navigation is stopped, and the target URL is posted to a
 * Handler only when a quick tap was just detected. When a page finishes, the PageListener is
 * reached through AdLoader.Request.PageLoadListener so the request's callback receives
 * onPageLoaded. Visibility changes pause and resume the view. Each message carries a page index
 * parsed from the view's tag, and messages are skipped while no handler is set.
 */
package com.tnkfactory.ad.pub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.brireza.mvsocial.AdData;
import com.brireza.mvsocial.TapDetector;
import com.brireza.mvsocial.AdLoader;
import com.brireza.mvsocial.AdAppInfo;
import com.brireza.mvsocial.AdCallback;

public class AdWebView extends WebView {
    /**
     * Set when the view stops being visible, so setLifeCycle calls onResume only after a pause it
     * made itself.
     */
    public boolean paused;
    /**
     * Receives what=1 from sendPageMessage and what=9 from handleUrl, both with the page index in
     * arg1; when null, nothing is posted.
     */
    public Handler handler;
    public AdWebView.PageListener pageListener;
    /**
     * When true, handleUrl swallows every navigation without posting anything.
     */
    public boolean blocked;
    /**
     * Sees every touch; handleUrl asks its listener whether a quick tap is pending.
     */
    public TapDetector gestureHelper;

    public AdWebView(Context context) {
        super(context);
        this.handler = null;
        this.pageListener = null;
        this.blocked = false;
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Mode 0 is MIXED_CONTENT_ALWAYS_ALLOW, so an HTTPS page may load HTTP resources.
        webSettings.setMixedContentMode(0);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= 26) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        this.setFocusableInTouchMode(false);
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.setScrollContainer(false);

        this.setWebChromeClient(new WebChromeClient() {
            // Returning true means the app owns the alert, so result must be confirmed or the page
            // script stays blocked; the dialog is not cancelable, so its OK button is the only way
            // out.
            public final boolean onJsAlert(WebView webview, String url, final String message, final JsResult result) {
                Context context = webview.getContext();
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        result.confirm();
                    }
                };

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
                    builder.setTitle((CharSequence) null);
                    builder.setMessage(message);
                    String okString = AdAppInfo.getInstance().okText;
                    builder.setPositiveButton(okString, positiveListener);
                    builder.setCancelable(false);
                    builder.show();
                } catch (Throwable tr) {
                    Toast.makeText(context, message, 1).show();
                    positiveListener.onClick((DialogInterface) null, 0);
                }

                return true;
            }

            // OK resolves the script's confirm() to true and Cancel to false; the toast fallback
            // below counts as OK.
            public final boolean onJsConfirm(WebView webview, String url, final String message, final JsResult result) {
                Context context = webview.getContext();
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        result.confirm();
                    }
                };
                DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        result.cancel();
                    }
                };

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
                    builder.setTitle((CharSequence) null);
                    builder.setMessage(message);
                    String okString = AdAppInfo.getInstance().okText;
                    String cancelString = AdAppInfo.getInstance().cancelText;
                    builder.setPositiveButton(okString, positiveListener);
                    builder.setNegativeButton(cancelString, negativeListener);
                    builder.setCancelable(false);
                    builder.show();
                } catch (Throwable tr) {
                    Toast.makeText(context, message, 1).show();
                    positiveListener.onClick((DialogInterface) null, 0);
                }

                return true;
            }

            // Returning true keeps page console output out of the log.
            public final boolean onConsoleMessage(ConsoleMessage msg) {
                return true;
            }
        });

        this.setWebViewClient(new PageWebViewClient());
        this.gestureHelper = new TapDetector(context);
        this.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View v, MotionEvent e) {
                AdWebView.this.gestureHelper.onTouchEvent(e);
                // Returning false lets the WebView still handle the touch for scrolling and clicks
                // after the detector has seen it.
                return false;
            }
        });
    }

    public static void sendPageMessage(AdWebView pageWebView) {
        if (pageWebView.handler != null) {
            Message msg = pageWebView.handler.obtainMessage(1, pageWebView.getPageIndex(), 0);
            pageWebView.handler.sendMessage(msg);
        }
    }

    /**
     * The tag is parsed as a decimal string: tag "3" gives 3, while null or "x" gives 0. The cast
     * sits outside the try, so the tag must be a String or null.
     */
    private int getPageIndex() {
        String strIndex = (String) this.getTag();
        if (strIndex == null) {
            return 0;
        } else {
            int n;
            try {
                n = Integer.parseInt(strIndex);
            } catch (Exception e) {
                return 0;
            }

            return n;
        }
    }

    /**
     * Always returns true, so the WebView never loads the link itself; the URL is either dropped
     * or posted as what=9 with the URL in obj. The tap check runs before the handler check, so a
     * pending tap is used up even when no handler is set.
     */
    public boolean handleUrl(String url) {
        if (this.blocked) {
            return true;
        } else {
            // Only forward the URL when the navigation follows a user tap
            if (this.gestureHelper.listener.consumeQuickTap() && this.handler != null) {
                Message msg = this.handler.obtainMessage(9, this.getPageIndex(), 0, url);
                this.handler.sendMessage(msg);
            }

            return true;
        }
    }

    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.setLifeCycle(visibility);
    }

    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.setLifeCycle(visibility);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 0 is View.VISIBLE; any other value pauses, and onPause runs on every such call even if
     * already paused. Both visibility overrides route here, so hiding either the view or its
     * window pauses it.
     */
    public void setLifeCycle(int visibility) {
        if (visibility != 0) {
            this.paused = true;
            this.onPause();
        } else {
            if (this.paused) {
                this.paused = false;
                this.onResume();
            }

        }
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    /**
     * The listener is assumed to be a PageLoadListener. Its ad data's web view has its listener
     * cleared before the callback, so a later finish on that view does not report again; nothing
     * is reported when the request has no callback.
     */
    public final void notifyPageFinished() {
        PageListener listener = this.pageListener;
        if (listener != null) {
            AdLoader.Request.PageLoadListener loadListener = (AdLoader.Request.PageLoadListener) listener;
            loadListener.val$a.webView.setPageListener(null);
            AdLoader.Request request = loadListener.this$1;
            AdData adData = loadListener.val$a;
            AdCallback callback = request.callback;
            if (callback != null) {
                callback.onPageLoaded(adData);
            }
        }
    }

    /**
     * Both shouldOverrideUrlLoading overloads, the request form and the older string form, go
     * through handleUrl, and each page finish goes to notifyPageFinished.
     */
    public final class PageWebViewClient extends WebViewClient {
        private PageWebViewClient() {}

        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        public final void onPageFinished(WebView view, String url) {
            notifyPageFinished();
        }

        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request yields a null URL, which handleUrl passes on unchanged.
            String url = request != null ? request.getUrl().toString() : null;
            return handleUrl(url);
        }

        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }
    }

    /**
     * Has no methods; because notifyPageFinished casts to AdLoader.Request.PageLoadListener, any
     * other implementation set here throws ClassCastException when a page finishes.
     */
    public interface PageListener {
    }
}
