package com.brireza.mvsocial;

/**
 * The chain as the last interceptor sees it: the request, and the codec, stream and connection
 * that carry it.
 */
public final class RealChain implements Interceptor.Chain {
    public final ExchangeFinder codec;
    public final StreamAllocation streamAllocation;
    public final RealConnection connection;
    public final Request request;
    /** The call's event listener; the network step refuses to go on without one. */
    public final Object eventListener;

    public RealChain(ExchangeFinder codec, StreamAllocation streamAllocation, RealConnection connection,
                     Request request, Object eventListener) {
        this.codec = codec;
        this.streamAllocation = streamAllocation;
        this.connection = connection;
        this.request = request;
        this.eventListener = eventListener;
    }
}
