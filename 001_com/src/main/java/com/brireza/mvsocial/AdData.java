package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * A Tnk ad as the server sent it: whether it shows full screen, after how many seconds it closes
 * itself (0 for never), and the items cached for it.
 */
public class AdData {
    public boolean hasError;
    public AdResult result = AdResult.FAIL_NO_AD;
    public boolean fullScreen;
    public int closeDelaySeconds;
    public final List<Object> cachedItems = new ArrayList<>();
    // The web view that shows the ad's page.
    public com.tnkfactory.ad.pub.AdWebView webView;

    public AdResult getResult() {
        return result;
    }
}
