package com.brireza.mvsocial;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends the ad SDK code's requests over HTTP and hands the answer to a callback.
 */
public final class NetworkClient {
    /** The answer could not be read as the type the request expects. */
    public static final int ERROR_BAD_RESPONSE = -2;

    public interface Callback<T> {
        void onSuccess(T response, int statusCode);

        void onFailure(int codeOfError);
    }

    private NetworkClient() {
    }

    /**
     * Sends request to url once. A 2xx answer reaches onSuccess, parsed as JSON when the request's
     * empty answer is a JSONObject; any other status reaches onFailure. A failed connection throws.
     */
    @SuppressWarnings("unchecked")
    public static <T> void send(HttpRequest<T> request, String url, Callback<T> callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (request.timeout > 0) {
                connection.setConnectTimeout(request.timeout);
                connection.setReadTimeout(request.timeout);
            }
            connection.setRequestMethod(request.method);
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(request.body.toString().getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                callback.onFailure(code);
                return;
            }
            String text = read(connection.getInputStream());
            if (text.isEmpty()) {
                callback.onSuccess(request.emptyResponse, code);
            } else if (request.emptyResponse instanceof JSONObject) {
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    callback.onFailure(ERROR_BAD_RESPONSE);
                    return;
                }
                callback.onSuccess((T) json, code);
            } else {
                callback.onSuccess((T) text, code);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
