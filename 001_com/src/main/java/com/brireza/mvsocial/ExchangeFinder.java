package com.brireza.mvsocial;

import java.io.IOException;

/**
 * Encodes requests and decodes responses on one stream of a connection (HTTP/1.1 or HTTP/2).
 */
public interface ExchangeFinder {
    void writeRequestHeaders(Request request) throws IOException;

    /** A sink for the request body of contentLength bytes (-1 if unknown). */
    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    /** The status line and header fields; null when expectContinue and the server sent 100. */
    Response.ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    BodyBase openResponseBody(Response response) throws IOException;
}
