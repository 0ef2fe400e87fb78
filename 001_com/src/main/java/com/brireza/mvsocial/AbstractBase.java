/*
 * Abstract base type with a shared empty default instance and an empty, method-free callback
 * interface.
 */
package com.brireza.mvsocial;

public abstract class AbstractBase {
    public static final AbstractBase DEFAULT = new AbstractBase() {
    };

    public interface Callback {

    }
}
