/*
 * Runs the owner's continuation on the given task and wires the outcome into the owner's
 * completion source. Any exception fails the source, and a RuntimeExecutionException is unwrapped
 * to its cause when that cause is an Exception. A null result fails it with NullPointerException.
 * Otherwise the owner is registered on the returned task through three calls that use the same
 * executor.
 */
package com.brireza.mvsocial;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class ContinuationRunnable implements Runnable {
    public final Task task;
    public final TaskHolder owner;

    public ContinuationRunnable(TaskHolder taskContinuation, Task task2) {
        this.owner = taskContinuation;
        this.task = task2;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = (Task) this.owner.continuation.then(this.task);
        } catch (RuntimeExecutionException e) {
            // A cause that is an Error or other non-Exception Throwable cannot be passed as an
            // Exception, so the wrapper itself is used.
            if (e.getCause() instanceof Exception) {
                this.owner.completionSource.m((Exception) e.getCause());
            } else {
                this.owner.completionSource.m(e);
            }
            return;
        } catch (Exception e2) {
            this.owner.completionSource.m(e2);
            return;
        }
        // Without this check the calls below would throw on a null task, and the completion source
        // would never be told.
        if (then == null) {
            TaskHolder taskContinuation = this.owner;
            taskContinuation.completionSource.m(new NullPointerException("Continuation returned null"));
            return;
        }
        then.d(TaskExecutors.b, this.owner);
        then.c(TaskExecutors.b, this.owner);
        then.a(TaskExecutors.b, this.owner);
    }
}
