package com.brireza.mvsocial;

/**
 * A wrapper exception that identifies an unexpected exception outside Glide's control.
 */
public final class UnexpectedNonGlideException extends RuntimeException {
    /**
     * The message is fixed and the original throwable is kept as the cause.
     */
    public UnexpectedNonGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
