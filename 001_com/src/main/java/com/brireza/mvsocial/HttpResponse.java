package com.brireza.mvsocial;

/**
 * An HTTP answer: its status code and message, and its body.
 */
public class HttpResponse {
    public final int code;
    public final String message;
    public final HttpResponseBody body;

    public HttpResponse(int code, String message, HttpResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
