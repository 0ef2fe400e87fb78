package com.melmerel.mvsocial.video.maker.kali;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks the kali config once per start: reads the JSON at the config address (PrefKeys.prefKey1)
 * off the main thread and stores its feature and promo entries. The address is one of the hidden
 * keys; while it stays empty there is nothing to check.
 */
public class Scheduler {

    public static void scheduleCheck(final Context context) {
        final String address = PrefKeys.prefKey1;
        if (address == null || address.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    try {
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                        JSONObject response = new JSONObject(out.toString("UTF-8"));
                        FeatureConfigLoader.setMainData(context, response);
                        PromoConfigLoader.setMainData(context, response);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    Log.e("Scheduler", "config check failed: " + e);
                }
            }
        }).start();
    }
}
