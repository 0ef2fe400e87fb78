package com.brireza.mvsocial;

import com.fennera.sdk.InterstitialDialog;

import org.json.JSONObject;

/**
 * Hands the answer of a Fennera ad request to the banner or the interstitial that asked. An
 * interstitial given cache = true keeps the ad for its show(); otherwise it shows it at once.
 */
public class FenneraResponseCallback implements FenneraRequestListener {
    public final BannerAdView banner;
    public final InterstitialDialog dialog;
    public final boolean cache;

    public FenneraResponseCallback(BannerAdView banner) {
        this.banner = banner;
        this.dialog = null;
        this.cache = false;
    }

    public FenneraResponseCallback(InterstitialDialog dialog, boolean cache) {
        this.banner = null;
        this.dialog = dialog;
        this.cache = cache;
    }

    @Override
    public void onResult(boolean success, JSONObject result, String message) {
        if (banner != null) {
            if (success && result != null) {
                BannerAdView.handleResponse(banner, result.toString());
            } else if (banner.adListener != null) {
                banner.adListener.onCompleted(false, message);
            }
            return;
        }
        FenneraListener listener = (FenneraListener) dialog.adListener;
        if (!success || result == null) {
            if (listener != null) {
                listener.onLoad(false, message);
            }
        } else if (cache) {
            AppUtils.putString(dialog.context, "Key.INTERSTITIAL_CACHE_DATA", result.toString());
            AppUtils.putLong(dialog.context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());
            if (listener != null) {
                listener.onLoad(true, "");
            }
        } else {
            dialog.showAd(result, false);
        }
    }
}
