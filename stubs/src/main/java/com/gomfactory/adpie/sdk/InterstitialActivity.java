// Stand-in for the AdPie SDK's InterstitialActivity (ad service, not rebuilt): nothing starts it,
// since no AdPie ad ever fills here; it carries the members the app's click callback uses.
package com.gomfactory.adpie.sdk;

public class InterstitialActivity extends AdActivity {
    // Log tag.
    public static String o = "InterstitialActivity";

    // The ad view's listener that the activity hands to its container.
    public static class a {
        public final InterstitialActivity this$0;
        // Set once the show broadcast has gone out.
        public boolean a;

        public a(InterstitialActivity activity) {
            this.this$0 = activity;
        }
    }
}
