/*
 * Shows a web page in an AdvancedWebView. The page is the one named by the SEARCH_URL extra, or a
 * fixed privacy policy document when that extra is absent, and the top bar title is set to match.
 * The activity registers itself with the web view in onCreate and forwards pause, resume and
 * destroy to it. The back key walks the page history before the activity closes. A result whose
 * request code equals the web view's h is routed in onActivityResult to whichever of the web
 * view's two callbacks is set, and that callback is then cleared.
 */
package com.brireza.mvsocial.HomeActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.brireza.mvsocial.TopBarView;
import com.melmerel.mvsocial.video.maker.R;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

public class PrivacyPolicyActivity extends com.brireza.mvsocial.AppLaunchActivity implements AdvancedWebView.a {
    public AdvancedWebView webView;
    public ProgressBar progressBar;
    public TopBarView topBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        progressBar =(ProgressBar)findViewById(R.id.policy_pro_bar);
        webView=(AdvancedWebView)findViewById(R.id.webview);
        // register this activity as listener; 51426 is the file picker request code
        webView.a = new WeakReference<>(this);
        webView.b = this;
        webView.h = 51426;
        topBar= new TopBarView((ViewGroup) findViewById(R.id.top_bar));
        // 8 is View.GONE, so the action button is hidden and takes no layout space.
        topBar.actionButton.setVisibility(8);
        topBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final Intent intent=getIntent();
        // With no intent, no page is loaded and the title is not set.
        if (intent!= null){
            if (intent.getStringExtra("SEARCH_URL")!= null){
                webView.loadUrl(intent.getStringExtra("SEARCH_URL"));
                  // The title shows the URL string itself.
                  topBar.titleText.setText(intent.getStringExtra("SEARCH_URL"));

            }else {
                webView.loadUrl("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID");
                topBar.titleText.setText("Privacy Policy");

            }
        }
    }
    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        // The view is detached from its parent before it is emptied and destroyed. If it has no
        // parent, removeView is called on null and the NullPointerException is swallowed, so
        // destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception unused) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception unused2) {
        }
        webView.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // The web view is paused before the activity and resumed after it, so it is not active
        // while the activity is paused.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history, and the activity closes only when there
        // is no earlier page.
        if (webView.canGoBack() == false) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Uri[] uriArr;
        super.onActivityResult(i, i2, intent);
        AdvancedWebView advancedWebView=this.webView;
        // Results for any other request code are handled only by the superclass call above.
        if (i == advancedWebView.h) {
            // Any result but RESULT_OK, or one without intent data, answers the waiting callback
            // with null.
            if (i2 != RESULT_OK || intent == null) {
                if (advancedWebView.d != null) {
                    advancedWebView.d.onReceiveValue(null);
                    advancedWebView.d = null;
                } else if (advancedWebView. e != null) {
                    advancedWebView. e.onReceiveValue(null);
                    advancedWebView. e = null;
                }
            } else {
                // A set single-Uri callback takes precedence and receives intent.getData(). The
                // array callback is answered only when the single-Uri one is unset, and the same
                // order holds in the branch above.
                ValueCallback<Uri> valueCallback = advancedWebView.d;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(intent.getData());
                    advancedWebView.d = null;
                } else if (advancedWebView.e != null) {
                    try {
                        // A data string gives a one-element array. Clip data is read only when
                        // there is no data string; for example, three picked items give an array
                        // of length 3.
                        if (intent.getDataString() != null) {
                            uriArr = new Uri[]{Uri.parse(intent.getDataString())};
                        } else if (intent.getClipData() != null) {
                            int itemCount = intent.getClipData().getItemCount();
                            // If reading stops early, the remaining slots stay null, so a failure
                            // at index 1 of 3 returns the first Uri followed by two nulls.
                            uriArr = new Uri[itemCount];
                            try {
                                for (int i3 = 0; i3 < itemCount; i3++) {
                                    uriArr[i3] = intent.getClipData().getItemAt(i3).getUri();
                                }
                            } catch (Exception unused2) {
                                // keep the entries read so far
                            }
                        } else {
                            uriArr = null;
                        }
                    } catch (Exception unused) {
                        uriArr = null;
                    }
                    // The callback is cleared after it is answered, so a later result cannot
                    // answer the same request a second time.
                    advancedWebView.e.onReceiveValue(uriArr);
                    advancedWebView.e = null;
                }
            }
        }
    }


}
