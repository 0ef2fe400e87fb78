package com.brireza.mvsocial;

import java.io.IOException;

public interface ChainInterceptor {
    /**
     * Intercepts a {@link Chain}.
     * @param chain the current chain.
     * @return the response for the specified chain.
     */
    HttpResponse intercept(final Chain chain) throws IOException;

    /**
     * Chain declares no members here.
     */
    interface Chain {
    }
}
