/*
 * Adapts a Runnable to Callable and returns null after running it. The TaskSource argument to the
 * constructor is not kept.
 */
package com.brireza.mvsocial;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable
{
    public final Runnable task;

    public RunnableCallable(TaskSource promiseTask, Runnable runnable)
    {
        this.task = runnable;
    }

    @Override
    public Object call() throws Exception
    {
        this.task.run();
        return null;
    }
}
