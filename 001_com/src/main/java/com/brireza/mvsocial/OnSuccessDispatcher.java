/*
 * Task completion listener that forwards a task's result to an OnSuccessListener on a given
 * executor. It does so only when the task passes its k check and a listener is still set.
 */
package com.brireza.mvsocial;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class OnSuccessDispatcher<TResult>
        implements OnTaskCompleteListener<TResult>
{
    public final        Executor             executor;
    public OnSuccessListener<? super TResult> listener;
    public final Object lock;

    public OnSuccessDispatcher(Executor executor, OnSuccessListener<? super TResult> successListener)
    {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task<TResult> task)
    {
        if (!task.k())
        {
            return;
        }

        // The listener field is read under lock because it is not final. The lock is released
        // before execute, so the listener may change again before DispatchRunnable runs.
        synchronized (this.lock)
        {
            if (this.listener == null)
            {
                return;
            }
        }

        // Delivery always goes through the executor, even when the task is already complete.
        this.executor.execute(new DispatchRunnable(this, task));
    }
}
