package com.brireza.mvsocial;

import com.tnkfactory.ad.pub.AdWebView;

/**
 * The TNK ad code's load request: whom to tell about the ad, and the listener that tells it once the
 * ad's web page has loaded.
 */
public class AdLoader {

    public static class Request {
        public AdCallback callback;

        public Request(AdCallback callback) {
            this.callback = callback;
        }

        /** Set on the ad's AdWebView; AdWebView.notifyPageFinished hands the ad to the request's callback. */
        public static class PageLoadListener implements AdWebView.PageListener {
            public final Request this$1;
            public final AdData val$a;

            public PageLoadListener(Request request, AdData adData) {
                this.this$1 = request;
                this.val$a = adData;
            }
        }
    }
}
