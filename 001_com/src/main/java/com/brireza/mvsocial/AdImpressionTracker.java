package com.brireza.mvsocial;

import android.content.Context;

import java.io.IOException;

/**
 * Reports an ad's impression: one request to each of its impression URLs.
 */
public class AdImpressionTracker {
    public final Context context;
    public final AdConfigLoader loader;

    public AdImpressionTracker(Context context, AdConfigLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public void track() {
        if (loader == null || loader.impressionUrls == null) {
            return;
        }
        for (String url : loader.impressionUrls) {
            AppUtils.createCall(context, url, null).enqueue(new HttpCallback() {
                @Override
                public void onResponse(HttpCall call, HttpResponse response) {
                    AdSdkLog.debug("TNK_AD", "impression : " + response.code);
                }

                @Override
                public void onFailure(HttpCall call, IOException error) {
                    AdSdkLog.error("TNK_AD", error);
                }
            });
        }
    }
}
