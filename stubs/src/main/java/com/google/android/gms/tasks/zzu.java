// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The task that its owner finishes: setResult, m (exception) or setCanceled, once. */
public final class zzu<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public void setResult(TResult value) {
        finish(value, null, false);
    }

    /** setException */
    public void m(Exception e) {
        finish(null, e, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }

    private void finish(TResult value, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Task<TResult> a(Executor executor, OnCanceledListener listener) {
        whenComplete(() -> {
            if (canceled) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }

    @Override
    public Task<TResult> c(Executor executor, OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    @Override
    public Task<TResult> d(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (k()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    @Override
    public <R> Task<R> l(Executor executor, SuccessContinuation<TResult, R> continuation) {
        zzu<R> next = new zzu<>();
        whenComplete(() -> executor.execute(() -> {
            if (canceled) {
                next.setCanceled();
            } else if (exception != null) {
                next.m(exception);
            } else {
                try {
                    Task<R> then = continuation.then(result);
                    if (then == null) {
                        next.m(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    then.d(TaskExecutors.b, next::setResult);
                    then.c(TaskExecutors.b, next::m);
                    then.a(TaskExecutors.b, next::setCanceled);
                } catch (Exception e) {
                    next.m(e);
                }
            }
        }));
        return next;
    }
}
