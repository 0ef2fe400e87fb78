package com.brireza.mvsocial;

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

    public HttpRequest(Builder<T> builder) {
        this.url = builder.url;
        this.backupUrl = builder.backupUrl;
        this.headers = builder.headers;
        this.method = builder.method;
        this.body = builder.body;
        this.emptyResponse = builder.emptyResponse;
        this.timeout = builder.timeout;
        this.retries = builder.retries;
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

        public Builder(SdkContext sdk) {
            this.sdk = sdk;
        }
    }
}
