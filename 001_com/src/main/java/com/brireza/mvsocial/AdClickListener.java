package com.brireza.mvsocial;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.fennera.sdk.FenneraService;
import com.gomfactory.adpie.sdk.AdActivity;
import com.gomfactory.adpie.sdk.InterstitialActivity;

import java.net.URLEncoder;

/**
 * Handles load and click events from an interstitial ad view. It fires tracking requests and then
 * notifies the view's listener. Built with a BannerRenderTask, it is the Fennera banner's click
 * listener instead.
 */
public class AdClickListener
        implements ClickHandler.ClickCallback, View.OnClickListener {
    @Override
    public void onViewLoaded() {
        // A tracking request is sent only when a tracking URL is set. The reply is handled on the
        // main looper and is only logged in debug mode. Reply codes other than -1 and 200 are
        // ignored.
        if (!TextUtils.isEmpty(view.trackingUrl)) {
            Handler httpClientHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case -1: {
                            if (SdkSettings.instance == null) {
                                throw null;
                            }
                            if (SdkSettings.options.debugMode) {
                                AdSdkLog.debug(AdContainerView.TAG, "HTTP Connection : ERROR " + (msg.obj != null ? msg.obj.toString() : ""));
                            }
                            break;
                        }
                        case 200: {
                            if (SdkSettings.instance == null) {
                                throw null;
                            }
                            if (SdkSettings.options.debugMode) {
                                AdSdkLog.debug(AdContainerView.TAG, "HTTP Connection : Success");
                            }
                            break;
                        }
                    }
                }
            };
            HttpClient.instance.request(view.trackingUrl, httpClientHandler);
        }
        AdContainerView container = view;
        AdContainerView.Listener listener = container.listener;
        if (listener != null) {
            // The listener is cast to InterstitialActivity.a, so any other Listener implementation
            // throws ClassCastException here.
            InterstitialActivity.a callback = (InterstitialActivity.a) listener;
            String tag = InterstitialActivity.o;
            StringUtil.appendAndLog(new StringBuilder(), callback.this$0.a, ":::onViewLoaded", tag);
            ProgressBar progressBar = callback.this$0.k;
            if (progressBar != null) {
                // 8 is View.GONE. It hides the progress bar once the ad has loaded.
                progressBar.setVisibility(8);
            }
            // the show broadcast is sent only once per ad
            if (!callback.a) {
                callback.a = true;
                AdActivity activity = callback.this$0;
                long broadcastId = activity.broadcastId;
                // The broadcast is sent only when the activity has a positive ID. Zero or a
                // negative ID means no receiver is addressed.
                if (broadcastId > 0L) {
                    AdBroadcaster.send(activity, broadcastId, "com.gomfactory.adpie.action.interstitial.show");
                }
            }
            // 0 is View.VISIBLE. The container is shown only when a listener exists.
            container.setVisibility(0);
        }
    }

    @Override
    public void onUserClick(String url) {
        if (SdkSettings.instance == null) {
            throw null;
        }
        if (SdkSettings.options.debugMode) {
            AdSdkLog.debug(AdContainerView.TAG, "onUserClick : " + url);
        }
        try {
            // A landing request is made only when the URL matches and a landing URL is set.
            if (UrlMatcher.matches(view.context, url) && !TextUtils.isEmpty(view.landingUrl)) {
                Uri.Builder builder = Uri.parse(view.landingUrl).buildUpon();
                Uri uri = Uri.parse(url).buildUpon().build();
                // The target parameter is the clicked URL's authority followed by its path. The
                // scheme, query and fragment are left out.
                String target = uri.getAuthority() + uri.getPath();
                builder.appendQueryParameter("target", target);
                Handler httpClientHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case -1: {
                                if (SdkSettings.instance == null) {
                                    throw null;
                                }
                                if (SdkSettings.options.debugMode) {
                                    AdSdkLog.debug(AdContainerView.TAG, "HTTP Connection : ERROR " + (msg.obj != null ? msg.obj.toString() : ""));
                                }
                                break;
                            }
                            case 200: {
                                if (SdkSettings.instance == null) {
                                    throw null;
                                }
                                if (SdkSettings.options.debugMode) {
                                    AdSdkLog.debug(AdContainerView.TAG, "HTTP Connection : Success");
                                }
                                break;
                            }
                        }
                    }
                };
                HttpClient.instance.request(builder.build().toString(), httpClientHandler);
            }
        } catch (Exception e) {
            AdSdkLog.error(AdContainerView.TAG, e);
        }
        AdContainerView.Listener listener = view.listener;
        if (listener != null) {
            InterstitialActivity.a callback = (InterstitialActivity.a) listener;
            String tag = InterstitialActivity.o;
            StringUtil.appendAndLog(new StringBuilder(), callback.this$0.a, ":::onViewClicked", tag);
            AdActivity activity = callback.this$0;
            long broadcastId = activity.broadcastId;
            if (broadcastId > 0L) {
                AdBroadcaster.send(activity, broadcastId, "com.gomfactory.adpie.action.interstitial.click");
            }
            // The click broadcast is sent before the activity is finished, and every click with a
            // listener closes the interstitial.
            callback.this$0.finish();
        }
    }

    public final AdContainerView view;

    public AdClickListener(AdContainerView view) {
        this.view = view;
        this.task = null;
    }

    public final BannerRenderTask task;

    public AdClickListener(BannerRenderTask task) {
        this.view = null;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        Logger.debug("landing url : " + this.task.url);
        if (this.task.searchMode) {
            try {
                String strOptString = this.task.adData.optString("site_icon");
                if (!strOptString.contains(".png")) {
                    strOptString = this.task.adData.optString("mimg_250_250");
                    if (TextUtils.isEmpty(strOptString)) {
                        strOptString = this.task.adData.optString("img");
                    }
                }
                String shortcutUrl = "naversearchapp://addshortcut?url=" + URLEncoder.encode(this.task.drcLink, "utf-8") + "&icon=" + strOptString + "&title=" + this.task.title + "&serviceCode=nstore&version=7";
                new Intent("android.intent.action.VIEW", Uri.parse(shortcutUrl)).addFlags(268435456);
                Intent intent = new Intent(this.task.banner.context, FenneraService.class);
                intent.putExtra("url", shortcutUrl);
                this.task.banner.context.startService(intent);
                new BaconFilter(this.task.banner.context).report(this.task.title, this.task.siteUrl);
                NetworkUtils.openUrl(this.task.banner.context, this.task.url, true);
                if (this.task.banner.adListener != null) {
                    this.task.banner.adListener.onAdClicked();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (NetworkUtils.openUrl(this.task.banner.context, this.task.url, false)) {
            if (this.task.banner.adListener != null) {
                this.task.banner.adListener.onAdClicked();
            }
        }
    }
}
