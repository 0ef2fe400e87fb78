package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Links, view counts and the bacon list of the Fennera ad code.
 */
public final class NetworkUtils {
    /** Opens the url in the browser; true when an app took it. */
    public static boolean openUrl(Context context, String url, boolean newTask) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error("openUrl", e.toString());
            return false;
        }
    }

    /** Counts one view of an ad: posts its view key and the audience id to the server path. */
    public static void sendImpression(Context context, String path, String viewKey, String audienceId) {
        Map<String, String> params = new HashMap<>();
        params.put("pmt", viewKey);
        params.put("au_id", audienceId);
        AppUtils.createCall(context, "http://" + path, params).enqueue(new HttpCallback() {
            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                Logger.debug("view count : " + response.code);
            }

            @Override
            public void onFailure(HttpCall call, IOException error) {
                Logger.error("view count", error.toString());
            }
        });
    }

    /** The ad SDK server's address for endpoint. */
    public static String buildUrl(String endpoint, SdkContext sdk) {
        return sdk.getSetting(SettingKeys.API_URL) + endpoint;
    }

    /** The backup server's address for endpoint, tried when the first fails. */
    public static String buildBackupUrl(String endpoint, SdkContext sdk) {
        return sdk.getSetting(SettingKeys.BACKUP_API_URL) + endpoint;
    }

    /** The header fields of the ad SDK's JSON requests. */
    public static Map<String, String> buildHeaders(SdkContext sdk) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Accept", "application/json");
        return headers;
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The number of ads in a saved bacon list ({"data": [...]}); 0 when there is none. */
    public static int countItems(String list) {
        try {
            JSONArray data = new JSONObject(list).optJSONArray("data");
            return data == null ? 0 : data.length();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The first ad of a saved bacon list, "" when there is none. */
    public static String decodeData(String list) {
        try {
            JSONArray data = new JSONObject(list).optJSONArray("data");
            return data == null || data.length() == 0 ? "" : data.getJSONObject(0).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
