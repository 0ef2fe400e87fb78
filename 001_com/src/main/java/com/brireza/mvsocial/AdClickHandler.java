package com.brireza.mvsocial;

import android.content.Context;

import java.util.Map;

/**
 * Carries out a click action of an ad: opens the ad's redirect URL for that action; the callback,
 * when given, hears 0 when a browser took the link and -9 when none did.
 */
public class AdClickHandler {
    public final Context context;
    public final AdConfigLoader loader;

    public AdClickHandler(Context context, AdConfigLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public void handle(int action, Map<String, Object> extraParams, AdCallback callback) {
        String url = StringChecks.buildUrl(loader.campaignId, loader.landingUrl, loader.adTitle, action, extraParams);
        boolean opened = NetworkUtils.openUrl(context, url, true);
        if (callback != null) {
            callback.onSuccess(opened ? 0 : -9);
        }
    }
}
