package com.brireza.mvsocial;

import android.content.Context;

import org.json.JSONObject;

/**
 * Remembers when each bacon (search shortcut) ad was last shown, so that an ad is not shown again
 * within the period of days the media settings give.
 */
public class BaconFilter {
    public static final String KEY = "Key.BACON_FILTER_DATA";
    public final Context context;
    public int period;

    public BaconFilter(Context context) {
        this.context = context;
    }

    public void setPeriod(int days) {
        this.period = days;
    }

    /** Notes that the ad of this site was shown now. */
    public void report(String title, String siteUrl) {
        try {
            JSONObject shown = load();
            shown.put(siteUrl, System.currentTimeMillis());
            AppUtils.putString(context, KEY, shown.toString());
        } catch (Exception e) {
            Logger.error("BaconFilter", e.toString());
        }
    }

    /** True when the ad of this site was shown within the period. */
    public boolean isFiltered(String title, String siteUrl) {
        long shownAt = load().optLong(siteUrl, 0L);
        return shownAt > 0L && System.currentTimeMillis() - shownAt < period * 86400000L;
    }

    private JSONObject load() {
        try {
            return new JSONObject(AppUtils.getString(context, KEY));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
