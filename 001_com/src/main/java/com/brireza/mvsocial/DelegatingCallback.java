/*
 * Callback that only keeps the AbstractBase it was constructed with.
 */
package com.brireza.mvsocial;

public class DelegatingCallback implements AbstractBase.Callback {
    public final AbstractBase delegate;

    public DelegatingCallback(AbstractBase delegate) {
        this.delegate = delegate;
    }
}
