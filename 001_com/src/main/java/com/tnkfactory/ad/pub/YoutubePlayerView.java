package com.tnkfactory.ad.pub;

import android.content.Context;
import android.webkit.WebView;

/**
 * The YouTube video of an ad layout: the video's embedded player page.
 */
public class YoutubePlayerView extends WebView {
    public boolean autoStart;

    public YoutubePlayerView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setYoutubeId(String id) {
        loadUrl("https://www.youtube.com/embed/" + id + (autoStart ? "?autoplay=1" : ""));
    }
}
