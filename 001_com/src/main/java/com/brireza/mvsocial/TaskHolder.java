package com.brireza.mvsocial;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.zzu;

/**
 * A continuation waiting on its task: once the task the continuation returned is done, its outcome
 * finishes completionSource.
 */
public final class TaskHolder implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final zzu<Object> completionSource;

    public TaskHolder(Continuation continuation, zzu<Object> completionSource) {
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public void onSuccess(Object result) {
        completionSource.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completionSource.m(e);
    }

    @Override
    public void onCanceled() {
        completionSource.setCanceled();
    }
}
