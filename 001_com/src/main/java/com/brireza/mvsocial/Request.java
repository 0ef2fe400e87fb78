package com.brireza.mvsocial;

/**
 * An HTTP request: its url, method, header fields and body (null for none).
 */
public final class Request {
    public final String url;
    public final String method;
    public final HttpHeaders headers;
    public final RequestBody body;

    public Request(String url, String method, HttpHeaders headers, RequestBody body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public CacheControl cacheControl() {
        return CacheControl.parse(headers);
    }
}
