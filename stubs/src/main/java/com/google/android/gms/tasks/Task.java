// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** A piece of work that finishes once, with a result, an exception or cancelled. */
public abstract class Task<TResult> {
    /** isSuccessful */
    public abstract boolean k();

    public abstract Exception getException();

    public abstract TResult getResult();

    /** addOnCanceledListener */
    public abstract Task<TResult> a(Executor executor, OnCanceledListener listener);

    /** addOnFailureListener */
    public abstract Task<TResult> c(Executor executor, OnFailureListener listener);

    /** addOnSuccessListener */
    public abstract Task<TResult> d(Executor executor, OnSuccessListener<? super TResult> listener);

    /** onSuccessTask */
    public abstract <R> Task<R> l(Executor executor, SuccessContinuation<TResult, R> continuation);
}
