package com.brireza.mvsocial;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Posts a log line (JSON) to a log server on a background thread. */
public final class RemoteLogSender {
    public interface SendCallback {
        void onSuccess(String response);

        void onFailure(Throwable error);
    }

    /** Without a url there is no server to send to, and the callback is told so. */
    public static void send(Context context, String json, String url, Map<String, String> headers, SendCallback callback) {
        if (url == null) {
            callback.onFailure(new IllegalArgumentException("No log server set"));
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = connection.getInputStream()) {
                    callback.onSuccess(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                callback.onFailure(e);
            }
        }).start();
    }
}
