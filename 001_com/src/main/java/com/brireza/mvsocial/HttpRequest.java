package com.brireza.mvsocial;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request of the ad SDK code: where it goes (with a backup address), how, with what body,
 * and what stands for an empty answer.
 */
public class HttpRequest<T> {
    public final String url;
    public final String backupUrl;
    public final Map<String, String> headers;
    public final String method;
    public final Object body;
    public final T emptyResponse;
    /** Connect and read timeout in milliseconds; 0 or less keeps the default. */
    public final int timeout;
    /** How many times a failed request is tried again. */
    public final int retries;
    /** What the request is for, and its code among the sender's requests (-1 none). */
    public final String tag;
    public final int requestCode;
    /** Gets the answer. */
    public final NetworkClient.Callback<T> callback;

    public HttpRequest(Builder<T> builder) {
        this.url = builder.url;
        this.backupUrl = builder.backupUrl;
        this.headers = builder.headers;
        this.method = builder.method;
        this.body = builder.body;
        this.emptyResponse = builder.emptyResponse;
        this.timeout = builder.timeout;
        this.retries = builder.retries;
        this.tag = builder.tag;
        this.requestCode = builder.requestCode;
        this.callback = builder.callback;
    }

    public static class Builder<T> {
        public final SdkContext sdk;
        public String url;
        public String backupUrl;
        public Map<String, String> headers;
        public String method = "GET";
        public Object body;
        public T emptyResponse;
        public int timeout;
        public int retries = 1;
        public String tag;
        public int requestCode = -1;
        public NetworkClient.Callback<T> callback;

        public Builder(SdkContext sdk) {
            this.sdk = sdk;
        }

        /** A builder for a request sent outside the ad SDK context. */
        public Builder() {
            this(null);
        }

        public Builder<T> addHeader(String name, String value) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(name, value);
            return this;
        }

        public Builder<T> setCallback(NetworkClient.Callback<T> callback) {
            this.callback = callback;
            return this;
        }

        public HttpRequest<T> build() {
            return new HttpRequest<>(this);
        }
    }
}
