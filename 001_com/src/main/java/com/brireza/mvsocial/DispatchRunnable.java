package com.brireza.mvsocial;

import com.google.android.gms.tasks.Task;

/** Hands a successful task's result to the dispatcher's listener, unless it was removed meanwhile. */
public final class DispatchRunnable<TResult> implements Runnable {
    public final OnSuccessDispatcher<TResult> dispatcher;
    public final Task<TResult> task;

    public DispatchRunnable(OnSuccessDispatcher<TResult> dispatcher, Task<TResult> task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onSuccess(task.getResult());
            }
        }
    }
}
