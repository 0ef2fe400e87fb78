/*
 * Packages a TaskExecutor and a TaskRequest so that TaskExecutor.execute can run as a Callable,
 * returning whatever execute returns and propagating its exceptions.
 */
package com.brireza.mvsocial;

import java.util.concurrent.Callable;

public class CallableTask implements Callable {

    public final TaskExecutor manager;
    public final TaskRequest request;

    public CallableTask(TaskExecutor parameters, TaskRequest responseWorker) {
        this.manager = parameters;
        this.request = responseWorker;
    }

    @Override
    public Object call() throws Exception {
        return TaskExecutor.execute(manager, request);
    }
}
