// Stand-in for im.delight's AdvancedWebView (no release serves the app's obfuscated names): a plain
// android.webkit.WebView that keeps the host activity (a), its listener (b), the pending file
// pickers (d, e) and their request code (h); a page's file chooser opens from the host activity.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {

    /** Listener of the host; the host implements it. */
    public interface a {
    }

    public WeakReference<Activity> a;
    public a b;
    public ValueCallback<Uri> d;
    public ValueCallback<Uri[]> e;
    public int h = 51426;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity activity = a != null ? a.get() : null;
                if (activity == null) return false;
                e = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, null), h);
                return true;
            }
        });
    }
}
