package com.brireza.mvsocial;

import javax.net.ssl.SSLSession;

/**
 * An open connection to a server: its TLS handshake (null for plain HTTP) and whether it carries
 * several streams at once (HTTP/2).
 */
public final class RealConnection {
    public final SSLSession handshake;
    public final boolean multiplexed;
    /** Set once no new streams may be made on this connection. */
    public boolean noNewStreams;

    public RealConnection(SSLSession handshake, boolean multiplexed) {
        this.handshake = handshake;
        this.multiplexed = multiplexed;
    }

    public boolean isMultiplexed() {
        return multiplexed;
    }
}
