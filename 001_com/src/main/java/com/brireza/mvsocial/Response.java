package com.brireza.mvsocial;

import javax.net.ssl.SSLSession;

/**
 * An HTTP response to a request: status, header fields, body and when it was sent and received.
 */
public final class Response {
    public final Request request;
    public final int code;
    public final String message;
    public final HttpHeaders headers;
    public final BodyBase body;
    public final SSLSession handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public Response(ResponseBuilder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
        this.handshake = builder.handshake;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public static final class ResponseBuilder {
        public Request request;
        public int code = -1;
        public String message;
        public HttpHeaders headers = HttpHeaders.EMPTY;
        public BodyBase body;
        public SSLSession handshake;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;

        public ResponseBuilder() {
        }

        /** Starts from a copy of response. */
        public ResponseBuilder(Response response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = response.headers;
            this.body = response.body;
            this.handshake = response.handshake;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        }

        public Response build() {
            if (request == null) {
                throw new IllegalStateException("request == null");
            }
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            return new Response(this);
        }
    }
}
