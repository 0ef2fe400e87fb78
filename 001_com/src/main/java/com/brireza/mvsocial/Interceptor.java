package com.brireza.mvsocial;

import java.io.IOException;

/**
 * One step of an HTTP call: it takes the chain's request and returns its response.
 */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    /** The request in progress and the steps left after this one. */
    interface Chain {
    }
}
