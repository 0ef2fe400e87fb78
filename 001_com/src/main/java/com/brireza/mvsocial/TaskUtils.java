package com.brireza.mvsocial;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
    /** Runs the callable on the executor; the task ends with its result or its exception. */
    public static <T> Task<T> run(Executor executor, Callable<T> callable) {
        zzu<T> task = new zzu<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.m(e);
            }
        });
        return task;
    }
}
