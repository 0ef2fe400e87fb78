/*
 * EMPTY is one shared anonymous instance, for use where a handler is needed.
 */
package com.brireza.mvsocial;

public interface NoOpHandler {

  NoOpHandler EMPTY = new NoOpHandler() {};
}
