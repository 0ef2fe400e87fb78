package com.brireza.mvsocial;

/**
 * An HTTP answer: its status code and message, its header fields and its body.
 */
public class HttpResponse {
    public final int code;
    public final String message;
    public final HttpHeaders headers;
    public final HttpResponseBody body;

    public HttpResponse(int code, String message, HttpResponseBody body) {
        this(code, message, HttpHeaders.EMPTY, body);
    }

    public HttpResponse(int code, String message, HttpHeaders headers, HttpResponseBody body) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public CacheControl cacheControl() {
        return CacheControl.parse(headers);
    }
}
