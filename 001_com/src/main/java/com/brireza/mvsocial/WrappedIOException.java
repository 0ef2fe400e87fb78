/*
 * Carries an IOException as an unchecked exception; both fields and getCause() hold it.
 */
package com.brireza.mvsocial;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public IOException cause;
    public IOException lastCause;

    public WrappedIOException(IOException e) {
        super(e);

        cause = lastCause = e;
    }
}
