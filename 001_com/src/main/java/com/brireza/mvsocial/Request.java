package com.brireza.mvsocial;

/**
 * An HTTP request: its url, method, header fields and body (null for none).
 */
public final class Request {
    public final String url;
    public final String method;
    public final Headers2 headers;
    public final RequestBody body;

    public Request(String url, String method, Headers2 headers, RequestBody body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public CacheControl cacheControl() {
        return CacheControl.parse(headers);
    }
}
