package com.brireza.mvsocial;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that shows an MRAID ad.
 */
public class MraidView extends WebView {

    public MraidView(Context context) {
        super(context);
    }

    /** Releases the view and its page. */
    public void e() {
        destroy();
    }
}
