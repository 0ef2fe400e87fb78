package com.brireza.mvsocial;

import java.net.ProtocolException;

/** This is the last interceptor in the chain. It makes a network call to the server. */
public final class NetworkCallInterceptor implements Interceptor {
    public final boolean forWebSocket;

    public NetworkCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Chain chain) {
        try {
            RealChain realChain = (RealChain) chain;
            ExchangeFinder exchange = realChain.codec;
            StreamAllocation streamAllocation = realChain.streamAllocation;
            RealConnection connection = realChain.connection;
            Request request = realChain.request;

            // Taken before the headers are written, so sentRequestAtMillis covers the whole send,
            // including a 100-continue wait.
            long sentRequestMillis = System.currentTimeMillis();

            // Checked again before each phase, so a missing listener fails with
            // NullPointerException before the next read or write.
            if (realChain.eventListener == null) {
                throw new NullPointerException();
            }
            exchange.writeRequestHeaders(request);
            if (realChain.eventListener == null) {
                throw new NullPointerException();
            }

            Response.ResponseBuilder responseBuilder = null;
            if (PhotoSharer.permitsRequestBody(request.method) && request.body != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equalsIgnoreCase(request.headers.get("Expect"))) {
                    // Headers are flushed so the server can answer the expectation before any body
                    // bytes are sent.
                    exchange.flushRequest();
                    if (realChain.eventListener == null) {
                        throw new NullPointerException();
                    }
                    responseBuilder = exchange.readResponseHeaders(true);
                }

                // Stays null when no expectation was sent or when it was met. In both cases the
                // body is written.
                if (responseBuilder == null) {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    if (realChain.eventListener == null) {
                        throw new NullPointerException();
                    }
                    long contentLength = request.body.contentLength();

                    Sink sink = exchange.createRequestBody(request, contentLength);

                    // Bytes pass through CountingSink on the way from the buffer to the stream, so
                    // bytesWritten counts what actually reached the stream.
                    TypedBufferedSink bufferedRequestBody =
                            Okio.buffer(
                                    new CountingSink(sink));
                    // Closing the buffered sink pushes its remaining bytes out, so the body is
                    // complete before finishRequest.
                    request.body.writeTo(bufferedRequestBody);
                    ((BufferedSinkWrapper) bufferedRequestBody).close();
                    if (realChain.eventListener == null) {
                        throw new NullPointerException();
                    }
                } else if (!connection.isMultiplexed()) {
                    // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                    // from being reused. Otherwise we're still obligated to transmit the request body to
                    // leave the connection in a consistent state.
                    streamAllocation.noNewStreams();
                }
            }

            // Runs on every path, including when the body was skipped.
            exchange.finishRequest();
            if (responseBuilder == null) {
                if (realChain.eventListener == null) {
                    throw new NullPointerException();
                }
                responseBuilder = exchange.readResponseHeaders(false);
            }

            responseBuilder.request = request;
            responseBuilder.handshake = streamAllocation.connection().handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();

            Response response = responseBuilder.build();
            int code = response.code;
            // Only one re-read is attempted. A second 100 would be returned as the final response.
            if (code == 100) {
                // server sent a 100-continue even though we did not request one.
                // try again to read the actual response
                responseBuilder = exchange.readResponseHeaders(false);

                responseBuilder.request = request;
                responseBuilder.handshake = streamAllocation.connection().handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();

                response = responseBuilder.build();

                code = response.code;
            }

            if (realChain.eventListener == null) {
                throw new NullPointerException();
            }

            Response.ResponseBuilder finalResponseBuilder;
            // For a WebSocket upgrade the stream is left unopened and an empty body stands in.
            if (forWebSocket && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                finalResponseBuilder = new Response.ResponseBuilder(response);
                finalResponseBuilder.body = EmptyResponseBody.EMPTY;
            } else {
                finalResponseBuilder = new Response.ResponseBuilder(response);
                finalResponseBuilder.body = exchange.openResponseBody(response);
            }
            response = finalResponseBuilder.build();

            // A "close" from either side keeps the connection from carrying further streams.
            if ("close".equalsIgnoreCase(response.request.headers.get("Connection"))
                    || "close".equalsIgnoreCase(response.headers.get("Connection"))) {
                streamAllocation.noNewStreams();
            }

            // Zero or negative lengths pass. Only a positive Content-Length on 204 or 205 is
            // rejected.
            if ((code == 204 || code == 205) && response.body.getContentLength() > 0) {
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + response.body.getContentLength());
            }

            return response;
        } catch (Throwable thrown) {
            // Every throwable, including the checked ProtocolException, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // exceptions escape undeclared. The caller's "throw" tells the compiler that the branch
        // ends.
        throw (T) thrown;
    }

    /**
     * bytesWritten grows only after the delegate's write returns, so a write that throws is not
     * counted.
     */
    public static final class CountingSink extends ForwardingSink {
        public long bytesWritten;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(SegmentBuffer source, long byteCount) {
            super.write(source, byteCount);
            bytesWritten += byteCount;
        }
    }
}
