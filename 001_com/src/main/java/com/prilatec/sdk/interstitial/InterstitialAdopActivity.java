/*
 * Shows an HTML ad, passed in the launching Intent, as a full-screen page locked to portrait.
 * onCreate builds the whole screen in code. It puts a black RelativeLayout behind a centred,
 * JavaScript-enabled WebView that is 90% of the screen width, loads the markup into the WebView,
 * and exposes a bridge the page can call to close the activity. Any exception during setup is
 * logged, and the activity is then left without a content view.
 */
package com.prilatec.sdk.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.prilatec.sdk.CustomWebView;
import com.brireza.mvsocial.AdLog;

import java.nio.charset.Charset;

public class InterstitialAdopActivity extends Activity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features and flags are set before super.onCreate and before setContentView,
        // because requestWindowFeature throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);

        try{
            Intent intent = getIntent();
            // A missing "adopAdCode" extra leaves this null, so the getBytes call below throws
            // NullPointerException and control goes to the catch block.
            String adcode = intent.getStringExtra("adopAdCode");

            // 1. 레이아웃 생성
            RelativeLayout r = new RelativeLayout(this);
            r.setBackgroundColor(Color.BLACK);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            // 2. 웹뷰 생성
            webView = new CustomWebView(this);

            // WebView Setting
            webView.setInitialScale(1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setScrollbarFadingEnabled(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            // HTML load
            String encodeData = Base64.encodeToString(adcode.getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);
            // The markup is encoded as UTF-8 Base64 and loaded with the "base64" encoding, so
            // characters such as '#' and '%' in the ad HTML reach the WebView unchanged.
            webView.loadData(encodeData, "text/html; charset=utf-8", "base64");

            int dpWidth = metrics.widthPixels;
            // The width comes from raw pixels in metrics. A 1080-pixel display gives 1080 * 0.9 =
            // 972, which is truncated to int in the layout params below, while the height wraps
            // the page content.
            double pdWidth = (double)dpWidth*0.9;

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int)pdWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, so each rule is switched on and the view sits in the
            // middle of the black background.
            lp2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            lp2.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            lp2.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            lp2.setMargins(0,0,0,0);
            webView.setLayoutParams(lp2);


            r.addView(webView);

            // The page calls adop.closeBtnClick() from JavaScript to finish this activity, and
            // only methods marked @JavascriptInterface are reachable from the page.
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void closeBtnClick() {
                    finish();
                }
            }, "adop");

            // 3. 화면 처리
            setContentView(r, lp);

        }catch (Exception e){
            AdLog.logError(e, AdLog.builder("Exception Adop Interstitial onCreate : "), "2d4833cf-330b-11e8-bbc3-02c31b446301");
        }
    }
}
