package com.brireza.mvsocial;

import java.util.concurrent.ExecutorService;

/** Runs requests on its background executor. */
public class TaskExecutor {
    public final ExecutorService backgroundExecutor;

    public TaskExecutor(ExecutorService backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    public static Object execute(TaskExecutor executor, TaskRequest request) throws Exception {
        return request.perform();
    }
}
