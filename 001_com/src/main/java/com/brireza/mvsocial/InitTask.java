/*
 * Callable that starts app initialization, meant to run off the calling thread. It first ensures
 * the firebase member is initialized and reads its app id. It then registers an
 * AppStartInitializer and a ComponentInitTask, in that order, on the given executor. When done is
 * true it also schedules a CallableTask on the analytics background executor. The same requester
 * is handed to every step.
 */
package com.brireza.mvsocial;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class InitTask implements Callable
{
    public final AppInitializer app;
    public final ExecutorService executor;
    public final InitListener requester;
    public final boolean done;
    public final TaskExecutor analytics;

    public InitTask(AppInitializer appInitializer, ExecutorService executorService, InitListener taskRequester, boolean complete, TaskExecutor taskExecutor)
    {
        this.app = appInitializer;
        this.executor = executorService;
        this.requester = taskRequester;
        this.done = complete;
        this.analytics = taskExecutor;
    }

    @Override
    public Object call() throws Exception
    {
        AppInitializer appInitializer = this.app;
        ExecutorService executorService = this.executor;
        InitListener taskRequester = this.requester;
        // This must run before options are read, because the app id read next is what
        // ComponentInitTask receives.
        appInitializer.firebase.ensureInitialized();
        String projectId = appInitializer.firebase.options.appId;

        AppStartInitializer initializer = new AppStartInitializer(appInitializer, taskRequester);
        // ComponentInitTask is attached to the value returned when AppStartInitializer was
        // attached, and both use the same executor.
        appInitializer.components.getProvider().l(executorService, initializer).l(executorService,
                new ComponentInitTask(appInitializer, projectId, taskRequester, executorService));

        // When done is false, no CallableTask is scheduled.
        if (done)
        {
            TaskExecutor taskExecutorVar = this.analytics;
            InitListener taskRequester2 = this.requester;
            CallableTask callableTask = new CallableTask(taskExecutorVar, taskRequester2);
            TaskUtils.run(taskExecutorVar.backgroundExecutor, callableTask);
        }
        // The result is always null, so callers learn only that the task completed or threw.
        return null;
    }
}
