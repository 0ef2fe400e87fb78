/*
 * Callable that returns its source's target value, read at the moment call runs rather than when
 * the callable is built.
 */
package com.brireza.mvsocial;

import java.util.concurrent.Callable;

public class FieldValueCallable implements Callable {

    public final FieldValueSource source;

    public FieldValueCallable(FieldValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public Object call() throws Exception {
        return this.source.target.value;
    }
}
