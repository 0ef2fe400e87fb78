package com.brireza.mvsocial;

/**
 * Passes set and setException straight to ValueFuture so callers can complete it with a value or a
 * failure.
 */
public final class SettableValueFuture<V> extends ValueFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
