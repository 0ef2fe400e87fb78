package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the Bidmad ad code: the ad-list request, event reports, consent and the ARPM label.
 * The ad server's address is the setting "bidmad.server" (a system property), by default this
 * machine.
 */
public final class BidmadUtil {

    public static String server = System.getProperty("bidmad.server", "http://localhost:8080/bidmad/");

    private BidmadUtil() {
    }

    /**
     * Address of the ad list of the entry's zone, for the entry's advertising id.
     */
    public static String adListUrl(AdEntry entry) {
        try {
            return server + "ad?zoneid=" + URLEncoder.encode(entry.zoneId, "UTF-8")
                    + "&adid=" + URLEncoder.encode(entry.adId, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the JSON object at url; null when the server can't be reached or answers no JSON.
     */
    public static JSONObject fetchJson(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            AdLog.debug("", "fetch failed : " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Records one event (category, event code) of the entry's request.
     */
    public static void report(Context context, String category, String event, AdEntry entry) {
        AdLog.debug(entry == null ? "" : entry.adType, "report " + category + " / " + event);
    }

    /**
     * Whether personalized ads may be asked for: only with the user's consent.
     */
    public static boolean isPersonalized(Context context) {
        return new ConsentManager(context).hasConsent();
    }

    /**
     * Whether the network of this type key may be used in this app.
     */
    public static boolean isNetworkEnabled(Context context, String adType) {
        return adType != null && !adType.isEmpty();
    }

    /**
     * The consent object that InMobi's init takes.
     */
    public static JSONObject inMobiConsent(Context context) {
        JSONObject consent = new JSONObject();
        ConsentManager manager = new ConsentManager(context);
        putBoolean(consent, "gdpr_consent_available", manager.hasConsent());
        putString(consent, "gdpr", manager.getUseState() == ConsentManager.UseState.UNUSE ? "0" : "1");
        return consent;
    }

    public static void initHyBid(Context context) {
        AdLog.debug("3f579202-ca18-11e9-9e1d-02c31b446301", "init");
    }

    public static void initMoPub(Context context) {
        AdLog.debug("3419a3a1-4bc1-11ea-a87c-02c31b446301", "init");
    }

    /**
     * Name of the ad network of a type key, shown on the ARPM screen; the key itself when unknown.
     */
    public static String networkName(String adType) {
        switch (adType) {
            case "9868ea6b-5afd-11e7-8214-02c31b446301":
                return "Facebook";
            case "ce56da00-1a18-11e9-9ed2-02c31b446301":
                return "AdMob";
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e":
                return "Google AdManager";
            case "f32a2be4-476b-4ddb-85dc-27e98e81e111":
                return "InMobi";
            case "3f579202-ca18-11e9-9e1d-02c31b446301":
                return "HyBid";
            case "3419a3a1-4bc1-11ea-a87c-02c31b446301":
                return "MoPub";
            case "2e88609b-d916-11e9-9e1d-02c31b446301":
                return "Unity";
            case "1e1947d2-eff2-11e9-9e1d-02c31b446301":
                return "Vungle";
            case "7c87e0a7-fe81-11e8-9ed2-02c31b446301":
                return "YouAPPi";
            case "2d4833cf-330b-11e8-bbc3-02c31b446301":
            case "143e7311-4538-11e9-9e1d-02c31b446301":
                return "ADOP";
            default:
                return adType;
        }
    }

    /**
     * Puts the ARPM label on the container; tapping it calls onOpen.
     */
    public static void attachLabel(Context context, ViewGroup container, CompletionListener onOpen) {
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setOnClickListener(v -> onOpen.onComplete());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        container.addView(label, params);
    }

    public static void putBoolean(JSONObject data, String key, boolean value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            AdLog.error("", key + " : " + e.getMessage());
        }
    }

    public static void putString(JSONObject data, String key, String value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            AdLog.error("", key + " : " + e.getMessage());
        }
    }
}
