package com.brireza.mvsocial;

import android.net.Uri;

import java.util.Map;

/**
 * Click links of the TNK ad code.
 */
public final class StringChecks {
    /**
     * The landing URL with the campaign, the title and the clicked action added as parameters,
     * followed by the extra parameters; null without a landing URL.
     */
    public static String buildUrl(String campaignId, String landingUrl, String title, int action, Map<String, Object> extra) {
        if (landingUrl == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(landingUrl).buildUpon();
        if (campaignId != null) {
            builder.appendQueryParameter("cid", campaignId);
        }
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        builder.appendQueryParameter("act", String.valueOf(action));
        if (extra != null) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
