/*
 * Declares abstract operations on header builders, connection pools and failing calls, without
 * implementing any of them. Callers reach an implementation only through the static instance
 * field.
 */
package com.brireza.mvsocial;

import java.io.IOException;
import java.net.Socket;

/**
 * Bridge to internal HTTP client APIs, reached through the shared {@link #instance}.
 */
public abstract class InternalBridge {
  /**
   * Shared mutable slot that stays null until some code assigns an implementation to it.
   */
  public static InternalBridge instance;

  public abstract void addHeaderLenient(HttpHeaders.HeadersBuilder builder, String name, String value);

  public abstract RealConnection acquireConnection(ConnectionPool pool, ServerAddress address,
      StreamAllocation streamAllocation, Route route);

  public abstract Socket acquireSocket(ConnectionPool pool, ServerAddress address,
                                       StreamAllocation streamAllocation);

  public abstract IOException recoverFailure(HttpCall call, IOException http2ProtocolException);
}
